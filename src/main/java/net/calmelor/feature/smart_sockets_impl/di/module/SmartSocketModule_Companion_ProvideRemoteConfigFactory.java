/*
 * Builds a RemoteSettingsConfigManager from two inputs, the RemoteConfigApi and the AppConfig.
 * Each comes from its own provider, and both go to the module's companion method, whose result
 * must not be null.
 */
package net.calmelor.feature.smart_sockets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class SmartSocketModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SmartSocketModule_Companion_ProvideRemoteConfigFactory(Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Java evaluates arguments left to right, so the RemoteConfigApi provider is read before the
    // AppConfig provider; this matters only if either provider has side effects.
    return provideRemoteConfig(remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static SmartSocketModule_Companion_ProvideRemoteConfigFactory create(Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new SmartSocketModule_Companion_ProvideRemoteConfigFactory(remoteConfigApiProvider, appConfigProvider);
  }

  /**
   * Static entry point for callers that already have both inputs; the manager is created anew on
   * each call, and a null result throws.
   */
  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteConfigApi remoteConfigApi, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(SmartSocketModule.Companion.provideRemoteConfig(remoteConfigApi, appConfig));
  }
}
