/*
 * Builds a RemoteSettingsConfigManager from two inputs, a RemoteConfigApi and an AppConfig, by
 * passing both to ParentalControlApiModule.provideRemoteConfig. create stores the module and both
 * providers. Every get() resolves both providers afresh and calls the module once, with no caching
 * here.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class ParentalControlApiModule_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final ParentalControlApiModule module;

  /**
   * First of the two inputs and the first argument to the module method.
   */
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  /**
   * Second input; it is resolved after the remote config API within the same get() call.
   */
  private final Provider<AppConfig> appConfigProvider;

  private ParentalControlApiModule_ProvideRemoteConfigFactory(ParentalControlApiModule module,
      Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Java evaluates arguments left to right, so remoteConfigApiProvider.get() always runs before
    // appConfigProvider.get(); if the first throws, the second is never requested.
    return provideRemoteConfig(module, remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static ParentalControlApiModule_ProvideRemoteConfigFactory create(
      ParentalControlApiModule module, Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ParentalControlApiModule_ProvideRemoteConfigFactory(module, remoteConfigApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(ParentalControlApiModule instance,
      RemoteConfigApi remoteConfigApi, AppConfig appConfig) {
    // Rejects a null manager from the module with a NullPointerException, so the return value is
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(remoteConfigApi, appConfig));
  }
}
