/*
 * Supplies PaymentConfig by passing a RemoteSettingsConfigManager to
 * PayClientConfigModule.providePaymentConfiguration on the held module instance. The manager is
 * resolved from its provider on each get(). Nothing is cached here, so each get() asks the module
 * again for a configuration.
 */
package net.calmelor.feature.pay_impl.di.module;

import com.calmelor.payments.core.api.PaymentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class PayClientConfigModule_ProvidePaymentConfigurationFactory implements Factory<PaymentConfig> {
  private final PayClientConfigModule module;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private PayClientConfigModule_ProvidePaymentConfigurationFactory(PayClientConfigModule module,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public PaymentConfig get() {
    return providePaymentConfiguration(module, remoteConfigManagerProvider.get());
  }

  public static PayClientConfigModule_ProvidePaymentConfigurationFactory create(
      PayClientConfigModule module,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new PayClientConfigModule_ProvidePaymentConfigurationFactory(module, remoteConfigManagerProvider);
  }

  /**
   * Static path shared with get(); a null configuration from the module fails with a
   * NullPointerException from checkNotNullFromProvides instead of being returned.
   */
  public static PaymentConfig providePaymentConfiguration(PayClientConfigModule instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentConfiguration(remoteConfigManager));
  }
}
