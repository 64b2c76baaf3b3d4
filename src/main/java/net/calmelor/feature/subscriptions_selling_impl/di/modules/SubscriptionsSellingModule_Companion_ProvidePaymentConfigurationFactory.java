/*
 * Produces a PaymentConfig, the type the payment client factory in this package takes, by passing
 * a RemoteSettingsConfigManager to
 * SubscriptionsSellingModule.Companion.providePaymentConfiguration.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

import com.calmelor.payments.core.api.PaymentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class SubscriptionsSellingModule_Companion_ProvidePaymentConfigurationFactory implements Factory<PaymentConfig> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private SubscriptionsSellingModule_Companion_ProvidePaymentConfigurationFactory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Each call fetches the manager anew and the module method reads it at that moment; no
   * configuration is stored in this factory.
   */
  @Override
  public PaymentConfig get() {
    return providePaymentConfiguration(remoteConfigManagerProvider.get());
  }

  public static SubscriptionsSellingModule_Companion_ProvidePaymentConfigurationFactory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new SubscriptionsSellingModule_Companion_ProvidePaymentConfigurationFactory(remoteConfigManagerProvider);
  }

  /**
   * Rejects a null configuration from the module with a NullPointerException.
   */
  public static PaymentConfig providePaymentConfiguration(RemoteSettingsConfigManager remoteConfigManager) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsSellingModule.Companion.providePaymentConfiguration(remoteConfigManager));
  }
}
