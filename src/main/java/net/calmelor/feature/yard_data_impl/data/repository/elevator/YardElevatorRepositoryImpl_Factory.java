/*
 * Supplies YardElevatorRepositoryImpl objects built from four dependencies: an API service, the
 * user session API, an elevator DAO and the remote settings manager. The factory only stores
 * providers. get reads each one in that order and forwards the values to newInstance, whose
 * argument order must match the repository constructor. No instance is kept between calls.
 */
package net.calmelor.feature.yard_data_impl.data.repository.elevator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.YardApiService;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardElevatorDao;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardElevatorRepositoryImpl_Factory implements Factory<YardElevatorRepositoryImpl> {
  private final Provider<YardApiService> apiServiceProvider;

  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private final Provider<YardElevatorDao> yardElevatorDaoProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * The constructor is private, so instances come only through create. The fields are final and
   * are set once here.
   */
  private YardElevatorRepositoryImpl_Factory(Provider<YardApiService> apiServiceProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<YardElevatorDao> yardElevatorDaoProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.yardElevatorDaoProvider = yardElevatorDaoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Providers are read left to right, so a provider that throws stops construction before any
   * later provider is touched.
   */
  @Override
  public YardElevatorRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), userSessionProvider.get(), yardElevatorDaoProvider.get(), remoteConfigManagerProvider.get());
  }

  public static YardElevatorRepositoryImpl_Factory create(
      Provider<YardApiService> apiServiceProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<YardElevatorDao> yardElevatorDaoProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new YardElevatorRepositoryImpl_Factory(apiServiceProvider, userSessionProvider, yardElevatorDaoProvider, remoteConfigManagerProvider);
  }

  /**
   * Can be used on its own with ready values, skipping the providers. get routes through it, so
   * both paths build the repository the same way.
   */
  public static YardElevatorRepositoryImpl newInstance(YardApiService apiService,
      UserSessionFeatureApi userSession, YardElevatorDao yardElevatorDao,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new YardElevatorRepositoryImpl(apiService, userSession, yardElevatorDao, remoteConfigManager);
  }
}
