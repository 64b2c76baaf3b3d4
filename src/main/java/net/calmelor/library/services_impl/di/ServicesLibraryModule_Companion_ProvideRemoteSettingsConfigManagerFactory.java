/*
 * Supplies a RemoteSettingsConfigManager from a RemoteSettingsApi and an AppConfig, each taken
 * from its own provider and passed to
 * ServicesLibraryModule.Companion.provideRemoteSettingsConfigManager. The static method lets code
 * that already holds both values get the manager without providers.
 */
package net.calmelor.library.services_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class ServicesLibraryModule_Companion_ProvideRemoteSettingsConfigManagerFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  /**
   * Kept separate from the RemoteSettingsApi provider, so each value is resolved independently
   * every time get() runs.
   */
  private final Provider<AppConfig> appConfigProvider;

  private ServicesLibraryModule_Companion_ProvideRemoteSettingsConfigManagerFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Arguments are evaluated left to right, so the RemoteSettingsApi provider is resolved before
   * the AppConfig provider. No result is cached, so each call asks the module for the manager
   * again.
   */
  @Override
  public RemoteSettingsConfigManager get() {
    return provideRemoteSettingsConfigManager(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private. The two provider
   * arguments must be given in this order.
   */
  public static ServicesLibraryModule_Companion_ProvideRemoteSettingsConfigManagerFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ServicesLibraryModule_Companion_ProvideRemoteSettingsConfigManagerFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
   * that gets a result always gets a manager.
   */
  public static RemoteSettingsConfigManager provideRemoteSettingsConfigManager(
      RemoteSettingsApi remoteSettingsApi, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(ServicesLibraryModule.Companion.provideRemoteSettingsConfigManager(remoteSettingsApi, appConfig));
  }
}
