/*
 * Builds IntercomPreloadRepositoryImpl instances for dependency injection from four dependencies:
 * the yard API service, the streets feature API, the yard intercom DAO and the result mapper. The
 * static create method wraps four providers in a factory, and each get call then asks every
 * provider for a value and hands the results to the repository constructor. The static newInstance
 * method does the same construction from values the caller already holds, with no providers
 * involved.
 */
package net.calmelor.feature.yard_data_impl.data.repository.preloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.feature.yard_data_impl.data.YardApiService;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class IntercomPreloadRepositoryImpl_Factory implements Factory<IntercomPreloadRepositoryImpl> {
  /**
   * Nothing is taken from this or the other providers when the factory is built; they are first
   * read inside get.
   */
  private final Provider<YardApiService> apiServiceProvider;

  private final Provider<StreetsFeatureApi> streetsFeatureApiProvider;

  private final Provider<YardIntercomDao> yardIntercomDaoProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  /**
   * Private, so a factory can only be obtained through create, which passes its arguments through
   * unchanged.
   */
  private IntercomPreloadRepositoryImpl_Factory(Provider<YardApiService> apiServiceProvider,
      Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<YardIntercomDao> yardIntercomDaoProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.streetsFeatureApiProvider = streetsFeatureApiProvider;
    this.yardIntercomDaoProvider = yardIntercomDaoProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public IntercomPreloadRepositoryImpl get() {
    // Each call builds a new repository; the providers are read left to right, so the API service
    // is resolved first and the result mapper last.
    return new IntercomPreloadRepositoryImpl(
        apiServiceProvider.get(),
        streetsFeatureApiProvider.get(),
        yardIntercomDaoProvider.get(),
        resultMapperProvider.get());
  }

  public static IntercomPreloadRepositoryImpl_Factory create(
      Provider<YardApiService> apiServiceProvider,
      Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<YardIntercomDao> yardIntercomDaoProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new IntercomPreloadRepositoryImpl_Factory(apiServiceProvider, streetsFeatureApiProvider, yardIntercomDaoProvider, resultMapperProvider);
  }

  /** Proxies {@link IntercomPreloadRepositoryImpl#IntercomPreloadRepositoryImpl(YardApiService, StreetsFeatureApi, YardIntercomDao, ResultMapper)} */
  public static IntercomPreloadRepositoryImpl newInstance(YardApiService apiService,
      StreetsFeatureApi streetsFeatureApi, YardIntercomDao yardIntercomDao,
      ResultMapper resultMapper) {
    return new IntercomPreloadRepositoryImpl(apiService, streetsFeatureApi, yardIntercomDao, resultMapper);
  }
}
