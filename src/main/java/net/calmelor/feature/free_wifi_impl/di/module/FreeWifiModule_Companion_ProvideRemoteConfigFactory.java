/*
 * Builds a RemoteSettingsConfigManager from two dependencies. get() reads a RemoteConfigApi and
 * then an AppConfig from their providers and passes both to the companion's provideRemoteConfig.
 * The result is checked for null before it is returned. Callers that already hold both values can
 * call the static provideRemoteConfig directly and skip the providers.
 */
package net.calmelor.feature.free_wifi_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class FreeWifiModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private FreeWifiModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Both providers are queried again on each call; nothing here caches the manager.
    return provideRemoteConfig(remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static FreeWifiModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new FreeWifiModule_Companion_ProvideRemoteConfigFactory(
        remoteConfigApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(
      RemoteConfigApi remoteConfigApi, AppConfig appConfig) {
    // A null from the module method throws at this point, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(FreeWifiModule.Companion.provideRemoteConfig(remoteConfigApi, appConfig));
  }
}
