/*
 * Supplies the RemoteSettingsConfigManager from two inputs, a RemoteSettingsApi and an AppConfig.
 * Each is resolved from its own provider and passed to
 * KeysActivationModule.Companion.provideRemoteConfig.
 */
package net.calmelor.feature.keys_activation_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class KeysActivationModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private KeysActivationModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Both providers are queried on every call, remote settings before app config, and the pair is
    // forwarded in that same order. Swapping the providers in create() would not compile, because
    // their types differ.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static KeysActivationModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new KeysActivationModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  /**
   * A null from the module method raises a NullPointerException here instead of reaching the
   * caller.
   */
  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettings,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(KeysActivationModule.Companion.provideRemoteConfig(remoteSettings, appConfig));
  }
}
