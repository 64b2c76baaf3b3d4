/*
 * Supplies a RemoteSettingsConfigManager made by TvModule.Companion.provideRemoteConfig from a
 * RemoteConfigApi and an AppConfig. On each get() the remote config provider is read first and the
 * app config provider second, then the module method runs again with no caching here.
 */
package net.calmelor.feature.tv_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class TvModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private TvModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    return provideRemoteConfig(remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  /**
   * Only stores the two providers and calls neither, so the inputs do not need to be available
   * until the first get().
   */
  public static TvModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new TvModule_Companion_ProvideRemoteConfigFactory(remoteConfigApiProvider, appConfigProvider);
  }

  /**
   * This is the static path for callers that already hold both values. It goes through the same
   * module method, and a null result throws a NullPointerException from checkNotNullFromProvides
   * instead of being returned.
   */
  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteConfigApi remoteConfigApi,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(TvModule.Companion.provideRemoteConfig(remoteConfigApi, appConfig));
  }
}
