/*
 * Supplies GetBalanceHistoryUseCaseImpl instances to Dagger, each wrapping a BalanceNewRepository
 * taken from the stored provider. The factory holds no other state. Each get call resolves the
 * repository again and passes it to newInstance, which callers can also use directly with a
 * repository they already hold.
 */
package net.calmelor.feature.balance_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository;

public final class GetBalanceHistoryUseCaseImpl_Factory implements Factory<GetBalanceHistoryUseCaseImpl> {
  private final Provider<BalanceNewRepository> repositoryProvider;

  private GetBalanceHistoryUseCaseImpl_Factory(Provider<BalanceNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBalanceHistoryUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBalanceHistoryUseCaseImpl_Factory create(
      Provider<BalanceNewRepository> repositoryProvider) {
    return new GetBalanceHistoryUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetBalanceHistoryUseCaseImpl newInstance(BalanceNewRepository repository) {
    return new GetBalanceHistoryUseCaseImpl(repository);
  }
}
