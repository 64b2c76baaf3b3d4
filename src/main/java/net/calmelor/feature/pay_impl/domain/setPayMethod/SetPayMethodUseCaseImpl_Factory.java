/*
 * Supplies SetPayMethodUseCaseImpl objects to Dagger from a PayMethodRepository provider. create
 * captures the provider once, and each get resolves it at call time and hands the result to
 * newInstance, which calls the constructor, so no use case is cached.
 */
package net.calmelor.feature.pay_impl.domain.setPayMethod;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.payMethod.PayMethodRepository;

@SuppressWarnings("all")
public final class SetPayMethodUseCaseImpl_Factory implements Factory<SetPayMethodUseCaseImpl> {
  private final Provider<PayMethodRepository> payMethodRepositoryProvider;

  private SetPayMethodUseCaseImpl_Factory(
      Provider<PayMethodRepository> payMethodRepositoryProvider) {
    this.payMethodRepositoryProvider = payMethodRepositoryProvider;
  }

  @Override
  public SetPayMethodUseCaseImpl get() {
    // Because the provider is resolved here rather than in create, the repository is not obtained
    // until a use case is requested.
    return newInstance(payMethodRepositoryProvider.get());
  }

  public static SetPayMethodUseCaseImpl_Factory create(
      Provider<PayMethodRepository> payMethodRepositoryProvider) {
    return new SetPayMethodUseCaseImpl_Factory(payMethodRepositoryProvider);
  }

  public static SetPayMethodUseCaseImpl newInstance(PayMethodRepository payMethodRepository) {
    return new SetPayMethodUseCaseImpl(payMethodRepository);
  }
}
