/*
 * Builds CancelAutoPayUseCaseImpl instances for injection by resolving a PayRepository and passing
 * it to the use case's constructor. Each get() makes a new use case. newInstance skips the
 * provider so callers can pass a repository directly, and it needs no null check because a
 * constructor never yields null.
 */
package net.calmelor.feature.pay_impl.domain.cancelAutoPay;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;

public final class CancelAutoPayUseCaseImpl_Factory implements Factory<CancelAutoPayUseCaseImpl> {
  private final Provider<PayRepository> repositoryProvider;

  private CancelAutoPayUseCaseImpl_Factory(Provider<PayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelAutoPayUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CancelAutoPayUseCaseImpl_Factory create(Provider<PayRepository> repositoryProvider) {
    return new CancelAutoPayUseCaseImpl_Factory(repositoryProvider);
  }

  public static CancelAutoPayUseCaseImpl newInstance(PayRepository repository) {
    return new CancelAutoPayUseCaseImpl(repository);
  }
}
