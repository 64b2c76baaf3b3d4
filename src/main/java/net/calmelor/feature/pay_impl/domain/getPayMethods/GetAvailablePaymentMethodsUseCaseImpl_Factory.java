/*
 * Supplies GetAvailablePaymentMethodsUseCaseImpl to Dagger from three dependencies: the auto-pay
 * info use case, the payment method builder and the pay repository. create stores a provider for
 * each, and get asks all three for a value on every call. get forwards those values to
 * newInstance, which builds a new use case. The three parameters keep one fixed order across
 * create, the constructor, get and newInstance.
 */
package net.calmelor.feature.pay_impl.domain.getPayMethods;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilder;
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;
import net.calmelor.feature.pay_impl.domain.getAutoPayInfo.GetAutoPayInfoUseCase;

public final class GetAvailablePaymentMethodsUseCaseImpl_Factory implements Factory<GetAvailablePaymentMethodsUseCaseImpl> {
  private final Provider<GetAutoPayInfoUseCase> getAutoPayInfoUseCaseProvider;

  private final Provider<PaymentMethodBuilder> paymentMethodBuilderProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private GetAvailablePaymentMethodsUseCaseImpl_Factory(
      Provider<GetAutoPayInfoUseCase> getAutoPayInfoUseCaseProvider,
      Provider<PaymentMethodBuilder> paymentMethodBuilderProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.getAutoPayInfoUseCaseProvider = getAutoPayInfoUseCaseProvider;
    this.paymentMethodBuilderProvider = paymentMethodBuilderProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public GetAvailablePaymentMethodsUseCaseImpl get() {
    // All three providers are queried here rather than in create, so dependencies are resolved
    // only when a use case is actually requested.
    return newInstance(getAutoPayInfoUseCaseProvider.get(), paymentMethodBuilderProvider.get(), payRepositoryProvider.get());
  }

  public static GetAvailablePaymentMethodsUseCaseImpl_Factory create(
      Provider<GetAutoPayInfoUseCase> getAutoPayInfoUseCaseProvider,
      Provider<PaymentMethodBuilder> paymentMethodBuilderProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new GetAvailablePaymentMethodsUseCaseImpl_Factory(getAutoPayInfoUseCaseProvider, paymentMethodBuilderProvider, payRepositoryProvider);
  }

  /**
   * Builds the use case from ready-made dependencies, and get relies on this method so that
   * construction stays in one place.
   */
  public static GetAvailablePaymentMethodsUseCaseImpl newInstance(
      GetAutoPayInfoUseCase getAutoPayInfoUseCase, PaymentMethodBuilder paymentMethodBuilder,
      PayRepository payRepository) {
    return new GetAvailablePaymentMethodsUseCaseImpl(getAutoPayInfoUseCase, paymentMethodBuilder, payRepository);
  }
}
