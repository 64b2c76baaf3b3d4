/*
 * Supplies HomeCamerasVisibilityUseCaseImpl objects from three providers: user session, remote
 * settings and app configuration. create stores all three in a factory. Each get() resolves every
 * provider once and passes the results, in a fixed order, to newInstance, which calls the
 * constructor. Unlike the single-dependency factories in this group, this one mixes session data
 * with remote and local configuration.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.visibility;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class HomeCamerasVisibilityUseCaseImpl_Factory implements Factory<HomeCamerasVisibilityUseCaseImpl> {
  /**
   * The fully qualified type names the same UserSessionFeatureApi that is imported above, so it
   * matches the parameter type of newInstance.
   */
  private final Provider<net.calmelor.library.user_session_api.UserSessionFeatureApi> 
      userSessionFeatureApiProvider;

  /**
   * Provides RemoteSettingsConfigManager under the shorter name remoteConfig, which newInstance
   * and the constructor also use.
   */
  private final Provider<RemoteSettingsConfigManager> remoteConfigProvider;

  private final Provider<AppConfig> appConfigProvider;

  private HomeCamerasVisibilityUseCaseImpl_Factory(
      Provider<net.calmelor.library.user_session_api.UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<AppConfig> appConfigProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HomeCamerasVisibilityUseCaseImpl get() {
    // The three providers are resolved left to right, session, remote config and then app config,
    // matching the constructor's parameter order; reordering these arguments would pass values to
    // the wrong parameters only if their types allowed it, and here they do not.
    return newInstance(
        userSessionFeatureApiProvider.get(), remoteConfigProvider.get(), appConfigProvider.get());
  }

  public static HomeCamerasVisibilityUseCaseImpl_Factory create(
      Provider<net.calmelor.library.user_session_api.UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<AppConfig> appConfigProvider) {
    return new HomeCamerasVisibilityUseCaseImpl_Factory(userSessionFeatureApiProvider, remoteConfigProvider, appConfigProvider);
  }

  /**
   * Takes resolved dependencies, so this path skips the providers and does no lookup of its own.
   */
  public static HomeCamerasVisibilityUseCaseImpl newInstance(
      UserSessionFeatureApi userSessionFeatureApi, RemoteSettingsConfigManager remoteConfig,
      AppConfig appConfig) {
    return new HomeCamerasVisibilityUseCaseImpl(userSessionFeatureApi, remoteConfig, appConfig);
  }
}
