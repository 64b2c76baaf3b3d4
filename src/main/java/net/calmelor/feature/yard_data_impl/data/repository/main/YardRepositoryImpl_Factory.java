/*
 * Creates YardRepositoryImpl objects from six dependencies: the yard API service, the user session
 * API, an intercom DAO, a parking info DAO, the user session network API and a result mapper. The
 * factory keeps one provider per dependency in final fields, set by the private constructor that
 * create calls. get resolves all six in declaration order and passes them to newInstance, which
 * calls the repository constructor. Each get therefore yields a new repository, while the
 * dependencies are whatever the providers return.
 */
package net.calmelor.feature.yard_data_impl.data.repository.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.YardApiService;
import net.calmelor.feature.yard_data_impl.data.db.dao.ParkingInfoDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class YardRepositoryImpl_Factory implements Factory<YardRepositoryImpl> {
  /**
   * Named yardServiceProvider although it supplies YardApiService. newInstance receives its value
   * as the first argument.
   */
  private final Provider<YardApiService> yardServiceProvider;

  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private final Provider<YardIntercomDao> yardIntercomDaoProvider;

  private final Provider<ParkingInfoDao> parkingInfoDaoProvider;

  private final Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private YardRepositoryImpl_Factory(Provider<YardApiService> yardServiceProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<YardIntercomDao> yardIntercomDaoProvider,
      Provider<ParkingInfoDao> parkingInfoDaoProvider,
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.yardServiceProvider = yardServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.yardIntercomDaoProvider = yardIntercomDaoProvider;
    this.parkingInfoDaoProvider = parkingInfoDaoProvider;
    this.userSessionNetworkFeatureApiProvider = userSessionNetworkFeatureApiProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  /**
   * Providers are read only here, at request time, so a provider that cannot produce its value
   * fails this call rather than the creation of the factory.
   */
  @Override
  public YardRepositoryImpl get() {
    return newInstance(yardServiceProvider.get(), userSessionProvider.get(), yardIntercomDaoProvider.get(), parkingInfoDaoProvider.get(), userSessionNetworkFeatureApiProvider.get(), resultMapperProvider.get());
  }

  public static YardRepositoryImpl_Factory create(Provider<YardApiService> yardServiceProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<YardIntercomDao> yardIntercomDaoProvider,
      Provider<ParkingInfoDao> parkingInfoDaoProvider,
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new YardRepositoryImpl_Factory(yardServiceProvider, userSessionProvider, yardIntercomDaoProvider, parkingInfoDaoProvider, userSessionNetworkFeatureApiProvider, resultMapperProvider);
  }

  /**
   * Takes values that are already resolved. get delegates here, so the constructor call exists in
   * one place and both paths stay in step.
   */
  public static YardRepositoryImpl newInstance(YardApiService yardService,
      UserSessionFeatureApi userSession, YardIntercomDao yardIntercomDao,
      ParkingInfoDao parkingInfoDao, UserSessionNetworkFeatureApi userSessionNetworkFeatureApi,
      ResultMapper resultMapper) {
    return new YardRepositoryImpl(yardService, userSession, yardIntercomDao, parkingInfoDao, userSessionNetworkFeatureApi, resultMapper);
  }
}
