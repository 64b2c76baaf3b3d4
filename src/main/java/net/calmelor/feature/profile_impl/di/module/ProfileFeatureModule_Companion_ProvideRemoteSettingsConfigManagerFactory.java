/*
 * Assembles a RemoteSettingsConfigManager from a RemoteSettingsApi and an AppConfig. Both arrive
 * as providers stored at construction and are unwrapped only inside get, then passed, remote
 * settings first, to the companion provideRemoteSettingsConfigManager. The static method lets a
 * caller holding plain instances build the manager without a factory, under the same non-null
 * rule.
 */
package net.calmelor.feature.profile_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class ProfileFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  /**
   * This provider is kept separate from the remote settings provider so each dependency is
   * resolved on its own.
   */
  private final Provider<AppConfig> appConfigProvider;

  private ProfileFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    return provideRemoteSettingsConfigManager(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static ProfileFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    // The argument order mirrors the constructor, with the remote settings provider first and the
    // app config provider second; swapping them does not compile because the types differ.
    return new ProfileFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteSettingsConfigManager(
      RemoteSettingsApi remoteSettingsApi, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.provideRemoteSettingsConfigManager(remoteSettingsApi, appConfig));
  }
}
