/*
 * Supplies GetPaymentDataCacheUseCaseImpl instances: create keeps a repository provider, and each
 * get resolves it and builds a new use case through newInstance.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentDataCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository;

public final class GetPaymentDataCacheUseCaseImpl_Factory implements Factory<GetPaymentDataCacheUseCaseImpl> {
  private final Provider<KeysSellingRepository> repositoryProvider;

  private GetPaymentDataCacheUseCaseImpl_Factory(Provider<KeysSellingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentDataCacheUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentDataCacheUseCaseImpl_Factory create(
      Provider<KeysSellingRepository> repositoryProvider) {
    return new GetPaymentDataCacheUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository; get goes through this method as well,
   * so construction happens in one place.
   */
  public static GetPaymentDataCacheUseCaseImpl newInstance(KeysSellingRepository repository) {
    return new GetPaymentDataCacheUseCaseImpl(repository);
  }
}
