/*
 * Supplies the PaymentClient by passing an Application, a PaymentConfig and a NetworkClientApi,
 * each taken from its own provider, to
 * SubscriptionsManagementModule.Companion.providePaymentClient. The PaymentConfig type is the one
 * produced by the payment-configuration factory in this package, so the payment client ends up
 * depending indirectly on remote settings.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

import android.app.Application;

import com.calmelor.payments.PaymentClient;
import com.calmelor.payments.core.api.PaymentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;

public final class SubscriptionsManagementModule_Companion_ProvidePaymentClientFactory implements Factory<PaymentClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaymentConfig> paymentConfigProvider;

  private final Provider<NetworkClientApi> networkClientApiProvider;

  private SubscriptionsManagementModule_Companion_ProvidePaymentClientFactory(
      Provider<Application> applicationProvider, Provider<PaymentConfig> paymentConfigProvider,
      Provider<NetworkClientApi> networkClientApiProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.networkClientApiProvider = networkClientApiProvider;
  }

  @Override
  public PaymentClient get() {
    // Reads the three providers from left to right on every call. If one of them throws, the
    // providers after it are never read and no client is built.
    return providePaymentClient(applicationProvider.get(), paymentConfigProvider.get(), networkClientApiProvider.get());
  }

  public static SubscriptionsManagementModule_Companion_ProvidePaymentClientFactory create(
      Provider<Application> applicationProvider, Provider<PaymentConfig> paymentConfigProvider,
      Provider<NetworkClientApi> networkClientApiProvider) {
    // Stores the providers only, so no provider is consulted until get() is called.
    return new SubscriptionsManagementModule_Companion_ProvidePaymentClientFactory(applicationProvider, paymentConfigProvider, networkClientApiProvider);
  }

  public static PaymentClient providePaymentClient(Application application, PaymentConfig config,
      NetworkClientApi networkClientApi) {
    // Throws NullPointerException if the module method returns null, so a PaymentClient that is
    // handed out is never null.
    return Preconditions.checkNotNullFromProvides(SubscriptionsManagementModule.Companion.providePaymentClient(application, config, networkClientApi));
  }
}
