/*
 * Supplies a RemoteSettingsConfigManager that ForDevelopersModule.Companion builds from a
 * RemoteSettingsApi and an AppConfig. The two inputs come from separate providers, which get()
 * queries on every call. The static provideRemoteConfig does the same work for callers that
 * already hold both objects.
 */
package net.calmelor.feature.for_developers_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class ForDevelopersModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private ForDevelopersModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Nothing is stored here. Each call asks the remote-settings provider first, then the
    // app-config provider, and calls the module method again.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static ForDevelopersModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ForDevelopersModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
      AppConfig appConfig) {
    // A null result from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ForDevelopersModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
