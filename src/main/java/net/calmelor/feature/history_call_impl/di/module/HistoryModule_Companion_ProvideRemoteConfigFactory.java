/*
 * Builds a RemoteSettingsConfigManager from two inputs, a RemoteSettingsApi and an AppConfig.
 * get() resolves both providers and passes them to HistoryModule.Companion.provideRemoteConfig,
 * then returns the result only if it is non-null. Nothing is stored between calls.
 */
package net.calmelor.feature.history_call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class HistoryModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private HistoryModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // The providers are resolved left to right, remote settings before app config, so if the first
    // get() throws, the AppConfig provider is never asked.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static HistoryModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    return new HistoryModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
      AppConfig appConfig) {
    // A null from the module method becomes a NullPointerException here instead of a null manager
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(HistoryModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
