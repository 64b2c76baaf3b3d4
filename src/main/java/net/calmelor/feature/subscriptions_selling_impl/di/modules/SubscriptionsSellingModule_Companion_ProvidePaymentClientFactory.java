/*
 * Creates a PaymentClient from the Application, a PaymentConfig and the NetworkClientApi, each
 * resolved through its provider and handed to
 * SubscriptionsSellingModule.Companion.providePaymentClient. PaymentConfig is the same type that
 * the payment-configuration factory in this package produces, and NetworkClientApi is also what
 * the network module factories here consume.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

import android.app.Application;

import com.calmelor.payments.PaymentClient;
import com.calmelor.payments.core.api.PaymentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;

public final class SubscriptionsSellingModule_Companion_ProvidePaymentClientFactory implements Factory<PaymentClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaymentConfig> paymentConfigProvider;

  private final Provider<NetworkClientApi> networkClientApiProvider;

  private SubscriptionsSellingModule_Companion_ProvidePaymentClientFactory(
      Provider<Application> applicationProvider, Provider<PaymentConfig> paymentConfigProvider,
      Provider<NetworkClientApi> networkClientApiProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.networkClientApiProvider = networkClientApiProvider;
  }

  /**
   * Providers are read in argument order: application, then config, then network client. Every
   * call repeats all three reads and calls the module method again, keeping nothing between calls.
   */
  @Override
  public PaymentClient get() {
    return providePaymentClient(applicationProvider.get(), paymentConfigProvider.get(), networkClientApiProvider.get());
  }

  public static SubscriptionsSellingModule_Companion_ProvidePaymentClientFactory create(
      Provider<Application> applicationProvider, Provider<PaymentConfig> paymentConfigProvider,
      Provider<NetworkClientApi> networkClientApiProvider) {
    return new SubscriptionsSellingModule_Companion_ProvidePaymentClientFactory(applicationProvider, paymentConfigProvider, networkClientApiProvider);
  }

  /**
   * Callable directly with arguments already resolved; a null PaymentClient from the module raises
   * a NullPointerException.
   */
  public static PaymentClient providePaymentClient(Application application, PaymentConfig config,
      NetworkClientApi networkClientApi) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsSellingModule.Companion.providePaymentClient(application, config, networkClientApi));
  }
}
