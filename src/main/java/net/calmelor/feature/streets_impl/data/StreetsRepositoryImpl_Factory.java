/*
 * Assembles StreetsRepositoryImpl for Dagger from four dependencies: the CamsApiService, the
 * StreetsDao, the user session API and the remote settings manager. create stores their providers,
 * get pulls one value from each in that order, and newInstance calls the repository constructor
 * with them.
 */
package net.calmelor.feature.streets_impl.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.streets_impl.api.CamsApiService;
import net.calmelor.feature.streets_impl.database.StreetsDao;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class StreetsRepositoryImpl_Factory implements Factory<StreetsRepositoryImpl> {
  private final Provider<CamsApiService> camsApiServiceProvider;

  private final Provider<StreetsDao> streetsDaoProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Named remoteConfigManagerProvider here, and it supplies the fourth constructor argument.
   */
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * Private, so instances come only from create, and the providers are kept as given without null
   * checks.
   */
  private StreetsRepositoryImpl_Factory(Provider<CamsApiService> camsApiServiceProvider,
      Provider<StreetsDao> streetsDaoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.camsApiServiceProvider = camsApiServiceProvider;
    this.streetsDaoProvider = streetsDaoProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public StreetsRepositoryImpl get() {
    // Each call asks all four providers again and returns a new repository. Whether the DAO or
    // session API is shared between repositories is up to their bindings.
    return newInstance(camsApiServiceProvider.get(), streetsDaoProvider.get(), userSessionFeatureApiProvider.get(), remoteConfigManagerProvider.get());
  }

  public static StreetsRepositoryImpl_Factory create(
      Provider<CamsApiService> camsApiServiceProvider,
      Provider<StreetsDao> streetsDaoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new StreetsRepositoryImpl_Factory(camsApiServiceProvider, streetsDaoProvider, userSessionFeatureApiProvider, remoteConfigManagerProvider);
  }

  /**
   * The argument order matches the repository constructor, and since all four types differ, a swap
   * fails to compile.
   */
  public static StreetsRepositoryImpl newInstance(CamsApiService camsApiService,
      StreetsDao streetsDao, UserSessionFeatureApi userSessionFeatureApi,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new StreetsRepositoryImpl(camsApiService, streetsDao, userSessionFeatureApi, remoteConfigManager);
  }
}
