/*
 * Creates a RemoteSettingsConfigManager from a RemoteSettingsApi and an AppConfig by calling
 * ParkingInteractionModule.Companion. Unlike the MonitoringModule factories, it holds no module
 * instance, only two providers, because the method is reached through the Companion object. Each
 * get resolves both inputs and passes them to the static helper, which null-checks the result.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class ParkingInteractionModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private ParkingInteractionModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Java evaluates arguments left to right, so remoteSettingsApiProvider is resolved before
    // appConfigProvider; if the first throws, the second is never called.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static ParkingInteractionModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ParkingInteractionModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
      AppConfig appConfig) {
    // Throws a NullPointerException if the Companion method returns null.
    return Preconditions.checkNotNullFromProvides(ParkingInteractionModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
