/*
 * Supplies PaymentClient by delegating to PayClientConfigModule.providePaymentClient with an
 * Application, a PaymentConfig and a NetworkClientApi. The module instance is held directly
 * because the provides method belongs to that object. The three arguments come from providers
 * resolved on each get(). A null result from the module becomes an exception instead of being
 * injected.
 */
package net.calmelor.feature.pay_impl.di.module;

import android.app.Application;

import com.calmelor.payments.PaymentClient;
import com.calmelor.payments.core.api.PaymentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;

public final class PayClientConfigModule_ProvidePaymentClientFactory implements Factory<PaymentClient> {
  private final PayClientConfigModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PaymentConfig> paymentConfigProvider;

  private final Provider<NetworkClientApi> networkApiProvider;

  private PayClientConfigModule_ProvidePaymentClientFactory(PayClientConfigModule module,
      Provider<Application> applicationProvider,
      Provider<PaymentConfig> paymentConfigProvider,
      Provider<NetworkClientApi> networkApiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.networkApiProvider = networkApiProvider;
  }

  /**
   * All three providers are resolved before the module is called, so a failure in any of them
   * stops client creation before providePaymentClient runs.
   */
  @Override
  public PaymentClient get() {
    return providePaymentClient(module, applicationProvider.get(), paymentConfigProvider.get(), networkApiProvider.get());
  }

  public static PayClientConfigModule_ProvidePaymentClientFactory create(
      PayClientConfigModule module, Provider<Application> applicationProvider,
      Provider<PaymentConfig> paymentConfigProvider,
      Provider<NetworkClientApi> networkApiProvider) {
    return new PayClientConfigModule_ProvidePaymentClientFactory(module, applicationProvider, paymentConfigProvider, networkApiProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so
   * injection sites never receive a null PaymentClient.
   */
  public static PaymentClient providePaymentClient(PayClientConfigModule instance,
      Application application, PaymentConfig paymentConfig, NetworkClientApi networkApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentClient(application, paymentConfig, networkApi));
  }
}
