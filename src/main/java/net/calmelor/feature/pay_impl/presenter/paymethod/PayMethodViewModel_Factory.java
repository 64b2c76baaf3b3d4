/*
 * Produces PayMethodViewModel instances from providers that create keeps for the
 * available-payment-methods use case, the payment method builder and analytics. Each get resolves
 * the first two and calls newInstance, which runs the constructor. Analytics stays a provider all
 * the way into the view model, so obtaining AnalyticsApi is left to the view model.
 */
package net.calmelor.feature.pay_impl.presenter.paymethod;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilder;
import net.calmelor.feature.pay_impl.domain.getPayMethods.GetAvailablePaymentMethodsUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PayMethodViewModel_Factory implements Factory<PayMethodViewModel> {
  private final Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider;

  private final Provider<PaymentMethodBuilder> paymentMethodBuilderProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private PayMethodViewModel_Factory(
      Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider,
      Provider<PaymentMethodBuilder> paymentMethodBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.getAvailablePaymentMethodsUseCaseProvider = getAvailablePaymentMethodsUseCaseProvider;
    this.paymentMethodBuilderProvider = paymentMethodBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PayMethodViewModel get() {
    // Each call resolves the use case and the builder again from their providers and constructs a
    // new view model. The analytics provider object is passed through unchanged.
    return newInstance(getAvailablePaymentMethodsUseCaseProvider.get(), paymentMethodBuilderProvider.get(), analyticsProvider);
  }

  public static PayMethodViewModel_Factory create(
      Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider,
      Provider<PaymentMethodBuilder> paymentMethodBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new PayMethodViewModel_Factory(getAvailablePaymentMethodsUseCaseProvider, paymentMethodBuilderProvider, analyticsProvider);
  }

  /**
   * Usable without the factory when the caller already has the resolved use case and builder; the
   * analytics argument must still be a provider.
   */
  public static PayMethodViewModel newInstance(
      GetAvailablePaymentMethodsUseCase getAvailablePaymentMethodsUseCase,
      PaymentMethodBuilder paymentMethodBuilder, javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new PayMethodViewModel(getAvailablePaymentMethodsUseCase, paymentMethodBuilder, analyticsProvider);
  }
}
