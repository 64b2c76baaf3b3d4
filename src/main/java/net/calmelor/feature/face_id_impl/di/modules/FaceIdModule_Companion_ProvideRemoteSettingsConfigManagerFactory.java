/*
 * Supplies a RemoteSettingsConfigManager by passing both a RemoteSettingsApi and an AppConfig to
 * the companion's provider. Both dependencies are read from their providers on each get, in that
 * order, remote settings first and then config. The static method lets other wiring code build the
 * manager directly from already-resolved values.
 */
package net.calmelor.feature.face_id_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class FaceIdModule_Companion_ProvideRemoteSettingsConfigManagerFactory implements Factory<RemoteSettingsConfigManager> {
  /**
   * Provider of the remote-settings entry point, read at get time.
   */
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  /**
   * Provider of the application config, also read lazily.
   */
  private final Provider<AppConfig> appConfigProvider;

  private FaceIdModule_Companion_ProvideRemoteSettingsConfigManagerFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // The two provider reads happen in argument order, so the remote-settings dependency is
    // resolved before the config.
    return provideRemoteSettingsConfigManager(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static FaceIdModule_Companion_ProvideRemoteSettingsConfigManagerFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    return new FaceIdModule_Companion_ProvideRemoteSettingsConfigManagerFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteSettingsConfigManager(
      RemoteSettingsApi remoteSettingsApi, AppConfig appConfig) {
    // A null manager from the companion is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FaceIdModule.Companion.provideRemoteSettingsConfigManager(remoteSettingsApi, appConfig));
  }
}
