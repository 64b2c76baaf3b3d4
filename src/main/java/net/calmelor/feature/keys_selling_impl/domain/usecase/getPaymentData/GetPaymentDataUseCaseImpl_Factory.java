/*
 * Creates GetPaymentDataUseCaseImpl objects from a KeysSellingRepository: create captures the
 * provider, get resolves it on demand, and newInstance calls the constructor.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository;

public final class GetPaymentDataUseCaseImpl_Factory implements Factory<GetPaymentDataUseCaseImpl> {
  /**
   * Held unresolved so that the repository is only requested when get runs, not when the factory
   * is created.
   */
  private final Provider<KeysSellingRepository> repositoryProvider;

  private GetPaymentDataUseCaseImpl_Factory(Provider<KeysSellingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentDataUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentDataUseCaseImpl_Factory create(
      Provider<KeysSellingRepository> repositoryProvider) {
    return new GetPaymentDataUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetPaymentDataUseCaseImpl newInstance(KeysSellingRepository repository) {
    return new GetPaymentDataUseCaseImpl(repository);
  }
}
