/*
 * Supplies a RemoteSettingsConfigManager by resolving a RemoteConfigApi and an AppConfig from
 * their providers and handing both to PayModule.Companion.provideRemoteConfig. create() is the
 * only way to build the factory. get() resolves both inputs on each call, and the static method
 * checks what the module returns.
 */
package net.calmelor.feature.pay_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class PayModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private PayModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // The remote config API is resolved before the app config, since Java evaluates arguments left
    // to right, and nothing is cached between calls.
    return provideRemoteConfig(remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static PayModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new PayModule_Companion_ProvideRemoteConfigFactory(remoteConfigApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteConfigApi remoteConfigApi,
      AppConfig appConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager is never handed out.
    return Preconditions.checkNotNullFromProvides(PayModule.Companion.provideRemoteConfig(remoteConfigApi, appConfig));
  }
}
