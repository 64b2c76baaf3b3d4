/*
 * Builds a RemoteSettingsConfigManager from two dependencies, a RemoteConfigApi and an AppConfig,
 * by resolving both through their providers and passing them to the module's provideRemoteConfig.
 * The RemoteConfigApi is the type produced by the RemoteConfigApi factory in this package, and
 * AppConfig is also consumed by the SystemUtils factory.
 */
package com.calmelor.lk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class AppDaggerModule_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final AppDaggerModule module;

  /**
   * Provider for the RemoteConfigApi; it is resolved before appConfigProvider on each get().
   */
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private AppDaggerModule_ProvideRemoteConfigFactory(AppDaggerModule module,
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Java evaluates arguments left to right, so remoteConfigApiProvider.get() always runs before
    // appConfigProvider.get(), and a failure in the first stops the second from being called.
    return provideRemoteConfig(module, remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static AppDaggerModule_ProvideRemoteConfigFactory create(AppDaggerModule module,
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new AppDaggerModule_ProvideRemoteConfigFactory(module, remoteConfigApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(AppDaggerModule module, RemoteConfigApi remoteConfigApi,
      AppConfig appConfig) {
    // A null manager from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteConfig(remoteConfigApi, appConfig));
  }
}
