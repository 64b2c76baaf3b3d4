/*
 * Supplies the RemoteSettingsConfigManager by combining a RemoteSettingsApi and an AppConfig, both
 * taken from providers, in SubscriptionsManagementModule.Companion.provideRemoteConfig. Its output
 * feeds the payment-configuration factory in this package, which makes it the first step of the
 * chain that leads to the PaymentClient.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class SubscriptionsManagementModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SubscriptionsManagementModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Reads the RemoteSettingsApi before the AppConfig on every call and keeps no manager between
    // calls.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static SubscriptionsManagementModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    // Captures the providers without invoking them, so resolution is deferred to get().
    return new SubscriptionsManagementModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRemoteConfig(
      RemoteSettingsApi remoteSettingsApi, AppConfig appConfig) {
    // A null result from the module raises NullPointerException, so a null manager never reaches
    // the configuration factory.
    return Preconditions.checkNotNullFromProvides(SubscriptionsManagementModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
