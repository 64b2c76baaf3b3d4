/*
 * Produces a RemoteSettingsConfigManager from two inputs, a RemoteSettingsApi and an AppConfig,
 * each held as its own Provider. get resolves both and passes them, in that order, to
 * TransportCardModule.Companion.provideRemoteSettingsConfigManager through the static method at
 * the end.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class TransportCardModule_Companion_ProvideRemoteSettingsConfigManagerFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * The API Provider comes first and the config Provider second, matching create and the companion
   * method. Their type arguments differ, so swapping them is rejected at compile time.
   */
  private TransportCardModule_Companion_ProvideRemoteSettingsConfigManagerFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Java evaluates arguments from left to right, so remoteSettingsApiProvider is resolved before
    // appConfigProvider. If the first Provider throws, the second is never called.
    return provideRemoteSettingsConfigManager(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static TransportCardModule_Companion_ProvideRemoteSettingsConfigManagerFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new TransportCardModule_Companion_ProvideRemoteSettingsConfigManagerFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteSettingsConfigManager(
      RemoteSettingsApi remoteSettingsApi, AppConfig appConfig) {
    // A null manager from the companion method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideRemoteSettingsConfigManager(remoteSettingsApi, appConfig));
  }
}
