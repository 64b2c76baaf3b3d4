/*
 * Combines two dependencies into a RemoteSettingsConfigManager for the cinema feature. get()
 * resolves the RemoteSettingsApi provider, then the AppConfig provider, and passes both to
 * CinemaModule.Companion.provideRemoteConfig. Both providers are fixed at construction and queried
 * again on every get(), with a null result rejected by Dagger's check.
 */
package net.calmelor.feature.cinema_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class CinemaModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private CinemaModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Java evaluates arguments left to right, so the remote settings API is obtained before the
    // AppConfig; this order matters only if either provider has side effects.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static CinemaModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new CinemaModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi api,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(CinemaModule.Companion.provideRemoteConfig(api, appConfig));
  }
}
