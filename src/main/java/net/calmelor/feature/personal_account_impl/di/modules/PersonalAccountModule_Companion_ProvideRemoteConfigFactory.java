/*
 * Produces a RemoteSettingsConfigManager from a RemoteSettingsApi and an AppConfig. get() resolves
 * both providers and forwards them to PersonalAccountModule.Companion.provideRemoteConfig, and it
 * fails with a NullPointerException if that returns null.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class PersonalAccountModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  /**
   * Stored but not read until get(), like the remote settings provider above it.
   */
  private final Provider<AppConfig> appConfigProvider;

  private PersonalAccountModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // The remote settings provider is queried before the AppConfig provider because Java evaluates
    // arguments left to right. No value is kept between calls.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  /**
   * This is the only route to an instance because the constructor is private. Parameter order must
   * match the constructor: remote settings first, then app config.
   */
  public static PersonalAccountModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    return new PersonalAccountModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
