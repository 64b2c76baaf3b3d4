/*
 * Builds UpdatePaymentDataImpl objects on top of a GetPaymentDataUseCase, so each one is made from
 * that use case's provider rather than from the repository.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePaymentDataImpl_Factory implements Factory<UpdatePaymentDataImpl> {
  private final Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider;

  private UpdatePaymentDataImpl_Factory(
      Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider) {
    this.getPaymentDataUseCaseProvider = getPaymentDataUseCaseProvider;
  }

  @Override
  public UpdatePaymentDataImpl get() {
    // The provider is resolved here, at call time; newInstance then passes the use case straight
    // to the constructor, producing a new object per call.
    return newInstance(getPaymentDataUseCaseProvider.get());
  }

  public static UpdatePaymentDataImpl_Factory create(
      Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider) {
    return new UpdatePaymentDataImpl_Factory(getPaymentDataUseCaseProvider);
  }

  public static UpdatePaymentDataImpl newInstance(GetPaymentDataUseCase getPaymentDataUseCase) {
    return new UpdatePaymentDataImpl(getPaymentDataUseCase);
  }
}
