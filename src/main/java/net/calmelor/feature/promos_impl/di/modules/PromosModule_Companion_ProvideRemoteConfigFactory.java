/*
 * Builds a RemoteSettingsConfigManager from a RemoteSettingsApi and an AppConfig by delegating to
 * PromosModule.Companion.provideRemoteConfig. The factory holds only the two providers and can be
 * obtained only through create. Each get call resolves both providers afresh before delegating.
 */
package net.calmelor.feature.promos_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class PromosModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private PromosModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Arguments are evaluated left to right, so the RemoteSettingsApi provider is queried before
    // the AppConfig provider.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static PromosModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PromosModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  /**
   * Callers that already hold both arguments can build the manager here without the providers, and
   * the same null check applies.
   */
  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(PromosModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
