/*
 * Derives a PaymentConfig from the RemoteSettingsConfigManager supplied by its provider, through
 * SubscriptionsManagementModule.Companion.providePaymentConfiguration. The manager is the type the
 * remote-config factory in this package produces, and the resulting PaymentConfig is an input to
 * the PaymentClient factory.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

import com.calmelor.payments.core.api.PaymentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class SubscriptionsManagementModule_Companion_ProvidePaymentConfigurationFactory implements Factory<PaymentConfig> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private SubscriptionsManagementModule_Companion_ProvidePaymentConfigurationFactory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public PaymentConfig get() {
    // Asks the provider again on each call, so the factory itself holds no config.
    return providePaymentConfiguration(remoteConfigManagerProvider.get());
  }

  public static SubscriptionsManagementModule_Companion_ProvidePaymentConfigurationFactory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new SubscriptionsManagementModule_Companion_ProvidePaymentConfigurationFactory(remoteConfigManagerProvider);
  }

  public static PaymentConfig providePaymentConfiguration(
      RemoteSettingsConfigManager remoteConfigManager) {
    // A null config from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SubscriptionsManagementModule.Companion.providePaymentConfiguration(remoteConfigManager));
  }
}
