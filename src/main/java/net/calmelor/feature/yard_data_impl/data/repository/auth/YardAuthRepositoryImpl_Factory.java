/*
 * Builds YardAuthRepositoryImpl objects from five dependencies: an API service, two DAOs for yard
 * access and yard services access, a result mapper and app preferences. create only stores one
 * provider per dependency. Each get() resolves all five in constructor order and passes them
 * through newInstance, so every call yields a new repository that wraps whatever instances the
 * providers return.
 */
package net.calmelor.feature.yard_data_impl.data.repository.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.YardApiService;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardAccessDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardServicesAccessDao;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_common.preferences.AppPreferences;

public final class YardAuthRepositoryImpl_Factory implements Factory<YardAuthRepositoryImpl> {
    private final Provider<YardApiService> apiServiceProvider;
    private final Provider<YardAccessDao> yardAccessDaoProvider;
    private final Provider<YardServicesAccessDao> yardServicesAccessDaoProvider;
    private final Provider<ResultMapper> resultMapperProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    private YardAuthRepositoryImpl_Factory(Provider<YardApiService> apiServiceProvider, Provider<YardAccessDao> yardAccessDaoProvider, Provider<YardServicesAccessDao> yardServicesAccessDaoProvider, Provider<ResultMapper> resultMapperProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.yardAccessDaoProvider = yardAccessDaoProvider;
        this.yardServicesAccessDaoProvider = yardServicesAccessDaoProvider;
        this.resultMapperProvider = resultMapperProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Providers are resolved left to right: API service, access DAO, services-access DAO, mapper,
     * preferences. If one provider throws, the ones after it are not called and no repository is
     * built.
     */
    @Override
    public YardAuthRepositoryImpl get() {
        return newInstance(apiServiceProvider.get(), yardAccessDaoProvider.get(), yardServicesAccessDaoProvider.get(), resultMapperProvider.get(), appPreferencesProvider.get());
    }

    /**
     * Argument order must match the constructor. The two DAO types are distinct, so mixing them up
     * fails at compile time rather than at runtime.
     */
    public static YardAuthRepositoryImpl_Factory create(Provider<YardApiService> apiServiceProvider, Provider<YardAccessDao> yardAccessDaoProvider, Provider<YardServicesAccessDao> yardServicesAccessDaoProvider, Provider<ResultMapper> resultMapperProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new YardAuthRepositoryImpl_Factory(apiServiceProvider, yardAccessDaoProvider, yardServicesAccessDaoProvider, resultMapperProvider, appPreferencesProvider);
    }

    /**
     * Static proxy for the constructor
     * {@link YardAuthRepositoryImpl#YardAuthRepositoryImpl(YardApiService, YardAccessDao, YardServicesAccessDao, ResultMapper, AppPreferences)}.
     */
    public static YardAuthRepositoryImpl newInstance(YardApiService apiServiceProvider, YardAccessDao yardAccessDaoProvider, YardServicesAccessDao yardServicesAccessDaoProvider, ResultMapper resultMapperProvider, AppPreferences appPreferencesProvider) {
        return new YardAuthRepositoryImpl(apiServiceProvider, yardAccessDaoProvider, yardServicesAccessDaoProvider, resultMapperProvider, appPreferencesProvider);
    }
}
