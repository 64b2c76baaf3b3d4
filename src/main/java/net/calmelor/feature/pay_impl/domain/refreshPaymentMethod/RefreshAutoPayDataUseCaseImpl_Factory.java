/*
 * Supplies RefreshAutoPayDataUseCaseImpl objects to Dagger from a PayRepository provider. create
 * keeps the provider unresolved, and each get asks it for a repository and passes that to
 * newInstance, so every call builds a new use case.
 */
package net.calmelor.feature.pay_impl.domain.refreshPaymentMethod;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;

@SuppressWarnings("all")
public final class RefreshAutoPayDataUseCaseImpl_Factory implements Factory<RefreshAutoPayDataUseCaseImpl> {
  private final Provider<PayRepository> repositoryProvider;

  private RefreshAutoPayDataUseCaseImpl_Factory(Provider<PayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshAutoPayDataUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static RefreshAutoPayDataUseCaseImpl_Factory create(
      Provider<PayRepository> repositoryProvider) {
    return new RefreshAutoPayDataUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes a repository that is already resolved, so callers can build the use case without going
   * through a provider.
   */
  public static RefreshAutoPayDataUseCaseImpl newInstance(PayRepository repository) {
    return new RefreshAutoPayDataUseCaseImpl(repository);
  }
}
