/*
 * Factory for GetSubsRecommendedPayUseCaseImpl that takes a KeysSellingRepository provider in
 * create and, on each get, resolves it and constructs a new use case through newInstance.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getSubsRecommendedPay;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository;

public final class GetSubsRecommendedPayUseCaseImpl_Factory implements Factory<GetSubsRecommendedPayUseCaseImpl> {
  /**
   * Stored as passed to create and not resolved until get is called, so an exception from the
   * provider only surfaces at that point.
   */
  private final Provider<KeysSellingRepository> keysSellingRepositoryProvider;

  private GetSubsRecommendedPayUseCaseImpl_Factory(
      Provider<KeysSellingRepository> keysSellingRepositoryProvider) {
    this.keysSellingRepositoryProvider = keysSellingRepositoryProvider;
  }

  @Override
  public GetSubsRecommendedPayUseCaseImpl get() {
    return newInstance(keysSellingRepositoryProvider.get());
  }

  public static GetSubsRecommendedPayUseCaseImpl_Factory create(
      Provider<KeysSellingRepository> keysSellingRepositoryProvider) {
    return new GetSubsRecommendedPayUseCaseImpl_Factory(keysSellingRepositoryProvider);
  }

  public static GetSubsRecommendedPayUseCaseImpl newInstance(
      KeysSellingRepository keysSellingRepository) {
    return new GetSubsRecommendedPayUseCaseImpl(keysSellingRepository);
  }
}
