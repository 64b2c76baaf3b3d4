/*
 * Supplies GetAccountSearchUseCaseImpl instances to Dagger. create stores a PayRepository
 * provider, and get asks that provider for a repository on every call. It passes the repository
 * through newInstance, so each call yields a new use case object.
 */
package net.calmelor.feature.pay_impl.domain.getAccountPay;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;

public final class GetAccountSearchUseCaseImpl_Factory implements Factory<GetAccountSearchUseCaseImpl> {
  private final Provider<PayRepository> payRepositoryProvider;

  private GetAccountSearchUseCaseImpl_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public GetAccountSearchUseCaseImpl get() {
    return newInstance(payRepositoryProvider.get());
  }

  public static GetAccountSearchUseCaseImpl_Factory create(Provider<PayRepository> payRepositoryProvider) {
    return new GetAccountSearchUseCaseImpl_Factory(payRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, with no provider involved; get delegates here.
   */
  public static GetAccountSearchUseCaseImpl newInstance(PayRepository payRepository) {
    return new GetAccountSearchUseCaseImpl(payRepository);
  }
}
