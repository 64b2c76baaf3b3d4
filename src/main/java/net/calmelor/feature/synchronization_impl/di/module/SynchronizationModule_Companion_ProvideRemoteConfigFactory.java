/*
 * Builds a RemoteSettingsConfigManager from two inputs: a RemoteConfigApi and an AppConfig. The
 * factory keeps one provider for each, and get() resolves both before it calls
 * SynchronizationModule.Companion.provideRemoteConfig. The static provideRemoteConfig accepts
 * already resolved values, so it can be used without any providers.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SynchronizationModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Java evaluates arguments from left to right, so remoteConfigApiProvider is resolved before
    // appConfigProvider. If the first one throws, the second is never touched.
    return provideRemoteConfig(remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static SynchronizationModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new SynchronizationModule_Companion_ProvideRemoteConfigFactory(remoteConfigApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteConfigApi remoteConfigApi,
      AppConfig appConfig) {
    // The manager must not be null; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.provideRemoteConfig(remoteConfigApi, appConfig));
  }
}
