/*
 * Yields a RemoteSettingsConfigManager by combining the feature's RemoteSettingsApi with an
 * AppConfig, both taken from providers and forwarded to
 * SubscriptionsSellingModule.Companion.provideRemoteConfig. RemoteSettingsConfigManager is the
 * input type of the payment-configuration factory in this package.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class SubscriptionsSellingModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SubscriptionsSellingModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * RemoteSettingsApi is resolved before AppConfig, in argument order; both are resolved again on
   * every call.
   */
  @Override
  public RemoteSettingsConfigManager get() {
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static SubscriptionsSellingModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SubscriptionsSellingModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  /**
   * Static, so a caller that already holds both inputs can skip the providers; a null manager from
   * the module throws NullPointerException.
   */
  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsSellingModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
