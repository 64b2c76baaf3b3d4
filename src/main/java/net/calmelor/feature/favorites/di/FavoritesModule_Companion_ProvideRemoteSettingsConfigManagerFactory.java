/*
 * Builds a RemoteSettingsConfigManager from a RemoteSettingsApi and an AppConfig through
 * FavoritesModule.Companion. Instances pull both inputs from their providers on each get.
 * DaggerFavoritesComponent instead calls the static method directly and caches the result with
 * DoubleCheck.
 */
package net.calmelor.feature.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class FavoritesModule_Companion_ProvideRemoteSettingsConfigManagerFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> apiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private FavoritesModule_Companion_ProvideRemoteSettingsConfigManagerFactory(
      Provider<RemoteSettingsApi> apiProvider, Provider<AppConfig> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Both providers are queried on every call, api first and then appConfig, and a new manager is
    // requested from the module each time.
    return provideRemoteSettingsConfigManager(apiProvider.get(), appConfigProvider.get());
  }

  public static FavoritesModule_Companion_ProvideRemoteSettingsConfigManagerFactory create(
      Provider<RemoteSettingsApi> apiProvider, Provider<AppConfig> appConfigProvider) {
    return new FavoritesModule_Companion_ProvideRemoteSettingsConfigManagerFactory(apiProvider, appConfigProvider);
  }

  /**
   * A null result from the module raises a NullPointerException instead of being returned.
   */
  public static RemoteSettingsConfigManager provideRemoteSettingsConfigManager(RemoteSettingsApi api,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.Companion.provideRemoteSettingsConfigManager(api, appConfig));
  }
}
