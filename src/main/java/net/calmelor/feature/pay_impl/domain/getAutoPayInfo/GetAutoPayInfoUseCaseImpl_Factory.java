/*
 * Provides GetAutoPayInfoUseCaseImpl to Dagger through a stored PayRepository provider. get
 * fetches a repository from the provider on every call and forwards it to newInstance, which
 * constructs a fresh use case.
 */
package net.calmelor.feature.pay_impl.domain.getAutoPayInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;

public final class GetAutoPayInfoUseCaseImpl_Factory implements Factory<GetAutoPayInfoUseCaseImpl> {
  private final Provider<PayRepository> payRepositoryProvider;

  private GetAutoPayInfoUseCaseImpl_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  /**
   * The repository is looked up here rather than in create, so the provider is consulted only when
   * an instance is requested.
   */
  @Override
  public GetAutoPayInfoUseCaseImpl get() {
    return newInstance(payRepositoryProvider.get());
  }

  public static GetAutoPayInfoUseCaseImpl_Factory create(Provider<PayRepository> payRepositoryProvider) {
    return new GetAutoPayInfoUseCaseImpl_Factory(payRepositoryProvider);
  }

  public static GetAutoPayInfoUseCaseImpl newInstance(PayRepository payRepository) {
    return new GetAutoPayInfoUseCaseImpl(payRepository);
  }
}
