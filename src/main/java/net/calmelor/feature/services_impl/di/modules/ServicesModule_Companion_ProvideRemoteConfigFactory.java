/*
 * Produces a RemoteSettingsConfigManager by passing a RemoteConfigApi and an AppConfig to
 * ServicesModule.Companion.provideRemoteConfig. The RemoteConfigApi input is the same type that
 * ServicesModule_Companion_ProvideRemoteConfigApiFactory produces.
 */
package net.calmelor.feature.services_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class ServicesModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private ServicesModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Java evaluates arguments left to right, so the RemoteConfigApi provider is resolved before
    // the AppConfig provider. Both are fetched afresh on every call.
    return provideRemoteConfig(remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static ServicesModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new ServicesModule_Companion_ProvideRemoteConfigFactory(remoteConfigApiProvider, appConfigProvider);
  }

  /**
   * The AppConfig parameter is named app but is not an Application. A null result from the module
   * is turned into a NullPointerException.
   */
  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteConfigApi remoteConfigApi,
      AppConfig app) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.Companion.provideRemoteConfig(remoteConfigApi, app));
  }
}
