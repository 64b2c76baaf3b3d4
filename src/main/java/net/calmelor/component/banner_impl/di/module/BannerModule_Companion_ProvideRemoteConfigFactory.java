/*
 * Builds a RemoteSettingsConfigManager for the graph from two dependencies, a RemoteSettingsApi
 * and an AppConfig. Both are resolved afresh from their providers on every get(). The work of
 * building the manager happens in BannerModule.Companion.provideRemoteConfig; this class only
 * resolves the inputs and passes them in.
 */
package net.calmelor.component.banner_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class BannerModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private BannerModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Java evaluates arguments left to right, so the settings API provider is asked first and the
    // app config provider second, both before the module method runs.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static BannerModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    return new BannerModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
      AppConfig appConfig) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // handed to consumers.
    return Preconditions.checkNotNullFromProvides(BannerModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
