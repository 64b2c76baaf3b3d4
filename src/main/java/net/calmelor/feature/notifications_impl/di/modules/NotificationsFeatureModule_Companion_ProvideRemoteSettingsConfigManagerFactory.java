/*
 * Creates a RemoteSettingsConfigManager from a RemoteSettingsApi and the AppConfig via
 * NotificationsFeatureModule.Companion.provideRemoteSettingsConfigManager. create keeps the two
 * providers. get resolves them on each call and forwards the values through the static method,
 * which rejects a null return with a NullPointerException.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

/**
 * Keeps no manager between calls; whether one instance is shared is left to whoever calls get.
 */
public final class NotificationsFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private NotificationsFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // The remote settings API is resolved before the app config, matching the parameter order of
    // the module method.
    return provideRemoteSettingsConfigManager(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static NotificationsFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NotificationsFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  /**
   * Exposed statically so the manager can be built from values already in hand, bypassing the
   * providers.
   */
  public static RemoteSettingsConfigManager provideRemoteSettingsConfigManager(
      RemoteSettingsApi remoteSettingsApi, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(NotificationsFeatureModule.Companion.provideRemoteSettingsConfigManager(remoteSettingsApi, appConfig));
  }
}
