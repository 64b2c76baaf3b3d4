/*
 * Builds a RemoteSettingsConfigManager for Dagger from two inputs, a RemoteSettingsApi and an
 * AppConfig. get() resolves both from their providers and passes them to
 * AdvertisingModule.Companion.provideRemoteConfig.
 */
package net.calmelor.component.advertising_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class AdvertisingModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private AdvertisingModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Arguments are resolved left to right on every call, remote settings first and app config
    // second. The static provideRemoteConfig can be called instead when both instances are already
    // at hand.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static AdvertisingModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    return new AdvertisingModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
      AppConfig appConfig) {
    // A null from the module method is rejected here: checkNotNullFromProvides throws rather than
    // return it.
    return Preconditions.checkNotNullFromProvides(AdvertisingModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
