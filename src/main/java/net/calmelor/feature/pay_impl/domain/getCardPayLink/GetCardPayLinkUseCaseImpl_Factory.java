/*
 * Supplies GetCardPayLinkUseCaseImpl objects to Dagger. create keeps a PayRepository provider, and
 * on each call get pulls a repository from it and passes it to newInstance for a new use case.
 */
package net.calmelor.feature.pay_impl.domain.getCardPayLink;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;

public final class GetCardPayLinkUseCaseImpl_Factory implements Factory<GetCardPayLinkUseCaseImpl> {
  private final Provider<PayRepository> payRepositoryProvider;

  private GetCardPayLinkUseCaseImpl_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public GetCardPayLinkUseCaseImpl get() {
    return newInstance(payRepositoryProvider.get());
  }

  public static GetCardPayLinkUseCaseImpl_Factory create(Provider<PayRepository> payRepositoryProvider) {
    return new GetCardPayLinkUseCaseImpl_Factory(payRepositoryProvider);
  }

  /**
   * This is the shared construction point: get delegates here, and a caller that already holds a
   * repository can use it without a provider.
   */
  public static GetCardPayLinkUseCaseImpl newInstance(PayRepository payRepository) {
    return new GetCardPayLinkUseCaseImpl(payRepository);
  }
}
