/*
 * Wires GetCurrentPaymentMethodUseCaseImpl for Dagger from four collaborators: the auto-pay info
 * use case, the pay-method repository, the payment method builder and the pay repository. create
 * captures one provider per collaborator, and get resolves all four on each call. get then hands
 * them to newInstance, which calls the use case constructor. The argument order is the same in the
 * constructor, create, get and newInstance, so any change to the use case constructor must be
 * mirrored in each of them.
 */
package net.calmelor.feature.pay_impl.domain.getCurrentPaymentMethod;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilder;
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;
import net.calmelor.feature.pay_impl.data.repository.payMethod.PayMethodRepository;
import net.calmelor.feature.pay_impl.domain.getAutoPayInfo.GetAutoPayInfoUseCase;

public final class GetCurrentPaymentMethodUseCaseImpl_Factory implements Factory<GetCurrentPaymentMethodUseCaseImpl> {
  private final Provider<GetAutoPayInfoUseCase> getAutoPayInfoUseCaseProvider;

  private final Provider<PayMethodRepository> payMethodRepositoryProvider;

  private final Provider<PaymentMethodBuilder> paymentMethodBuilderProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private GetCurrentPaymentMethodUseCaseImpl_Factory(
      Provider<GetAutoPayInfoUseCase> getAutoPayInfoUseCaseProvider,
      Provider<PayMethodRepository> payMethodRepositoryProvider,
      Provider<PaymentMethodBuilder> paymentMethodBuilderProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.getAutoPayInfoUseCaseProvider = getAutoPayInfoUseCaseProvider;
    this.payMethodRepositoryProvider = payMethodRepositoryProvider;
    this.paymentMethodBuilderProvider = paymentMethodBuilderProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public GetCurrentPaymentMethodUseCaseImpl get() {
    // The providers are read in constructor order, and each call builds a new use case from
    // whatever the providers return at that moment.
    return newInstance(getAutoPayInfoUseCaseProvider.get(), payMethodRepositoryProvider.get(), paymentMethodBuilderProvider.get(), payRepositoryProvider.get());
  }

  public static GetCurrentPaymentMethodUseCaseImpl_Factory create(
      Provider<GetAutoPayInfoUseCase> getAutoPayInfoUseCaseProvider,
      Provider<PayMethodRepository> payMethodRepositoryProvider,
      Provider<PaymentMethodBuilder> paymentMethodBuilderProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new GetCurrentPaymentMethodUseCaseImpl_Factory(getAutoPayInfoUseCaseProvider, payMethodRepositoryProvider, paymentMethodBuilderProvider, payRepositoryProvider);
  }

  /**
   * The parameter order matches the GetCurrentPaymentMethodUseCaseImpl constructor exactly.
   */
  public static GetCurrentPaymentMethodUseCaseImpl newInstance(
      GetAutoPayInfoUseCase getAutoPayInfoUseCase, PayMethodRepository payMethodRepository,
      PaymentMethodBuilder paymentMethodBuilder, PayRepository payRepository) {
    return new GetCurrentPaymentMethodUseCaseImpl(getAutoPayInfoUseCase, payMethodRepository, paymentMethodBuilder, payRepository);
  }
}
