/*
 * Builds a RemoteSettingsConfigManager from two dependencies, a RemoteSettingsApi and an
 * AppConfig, each held as a separate provider. get() resolves both and passes them to the
 * companion module method, and a null result is rejected.
 */
package net.calmelor.feature.yard_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class YardModule_Companion_ProvideRemoteSettingsConfigManagerFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Stores the providers as given. create() passes them in the same order: RemoteSettingsApi
   * first, then AppConfig.
   */
  private YardModule_Companion_ProvideRemoteSettingsConfigManagerFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Both providers are asked on each call, RemoteSettingsApi before AppConfig, and nothing is
    // cached.
    return provideRemoteSettingsConfigManager(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static YardModule_Companion_ProvideRemoteSettingsConfigManagerFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    return new YardModule_Companion_ProvideRemoteSettingsConfigManagerFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteSettingsConfigManager(
      RemoteSettingsApi remoteSettingsApi, AppConfig appConfig) {
    // checkNotNullFromProvides throws rather than let a null manager reach callers.
    return Preconditions.checkNotNullFromProvides(YardModule.Companion.provideRemoteSettingsConfigManager(remoteSettingsApi, appConfig));
  }
}
