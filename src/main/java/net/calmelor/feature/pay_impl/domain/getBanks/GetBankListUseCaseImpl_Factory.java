/*
 * Creates GetBankListUseCaseImpl for Dagger. The factory holds one PayRepository provider set by
 * create, and each get call reads the provider and routes the result through newInstance to build
 * a new use case.
 */
package net.calmelor.feature.pay_impl.domain.getBanks;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;

public final class GetBankListUseCaseImpl_Factory implements Factory<GetBankListUseCaseImpl> {
  private final Provider<PayRepository> repositoryProvider;

  private GetBankListUseCaseImpl_Factory(Provider<PayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBankListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so nothing is resolved until get runs.
   */
  public static GetBankListUseCaseImpl_Factory create(Provider<PayRepository> repositoryProvider) {
    return new GetBankListUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetBankListUseCaseImpl newInstance(PayRepository repository) {
    return new GetBankListUseCaseImpl(repository);
  }
}
