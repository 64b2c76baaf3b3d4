/*
 * Produces a RemoteSettingsConfigManager by fetching a RemoteSettingsApi and an AppConfig from
 * their providers and passing both to the companion module's provideRemoteSettingsConfigManager.
 */
package net.calmelor.component.personalization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class PersonalizationFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  /**
   * Supplies the AppConfig passed as the second argument to the module method.
   */
  private final Provider<AppConfig> appConfigProvider;

  private PersonalizationFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // The RemoteSettingsApi is fetched before the AppConfig because Java evaluates arguments left
    // to right; no manager is kept, so each call asks the module method again.
    return provideRemoteSettingsConfigManager(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static PersonalizationFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PersonalizationFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteSettingsConfigManager(
      RemoteSettingsApi remoteSettingsApi, AppConfig appConfig) {
    // The check throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PersonalizationFeatureModule.Companion.provideRemoteSettingsConfigManager(remoteSettingsApi, appConfig));
  }
}
