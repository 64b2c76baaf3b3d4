/*
 * Builds the RemoteSettingsConfigManager binding from two inputs, a RemoteSettingsApi and an
 * AppConfig, each drawn from its own provider and handed to
 * AutoPayModule.Companion.provideRemoteConfig, which must not return null.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class AutoPayModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private AutoPayModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Java evaluates arguments left to right, so the RemoteSettingsApi provider is called before
    // the AppConfig provider on every get; neither value is cached.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  /**
   * The two parameters are Providers of different element types, so passing them in swapped order
   * fails to compile rather than miswiring the manager.
   */
  public static AutoPayModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AutoPayModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(
      RemoteSettingsApi remoteSettingsApi, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
