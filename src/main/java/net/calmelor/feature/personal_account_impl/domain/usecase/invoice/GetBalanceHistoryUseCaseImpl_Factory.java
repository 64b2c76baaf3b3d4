/*
 * Builds GetBalanceHistoryUseCaseImpl objects for Dagger from a BalanceHistoryRepository. create
 * stores the repository provider, and each get asks it for a repository and passes that through
 * newInstance to the constructor.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.invoice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.repository.BalanceHistoryRepository;

public final class GetBalanceHistoryUseCaseImpl_Factory implements Factory<GetBalanceHistoryUseCaseImpl> {
  private final Provider<BalanceHistoryRepository> balanceHistoryRepositoryProvider;

  private GetBalanceHistoryUseCaseImpl_Factory(
      Provider<BalanceHistoryRepository> balanceHistoryRepositoryProvider) {
    this.balanceHistoryRepositoryProvider = balanceHistoryRepositoryProvider;
  }

  @Override
  public GetBalanceHistoryUseCaseImpl get() {
    // A new use case is built per call; GetBannerInfoUseCaseImpl_Factory draws from the same
    // repository type, so both see one repository only if its provider is scoped.
    return newInstance(balanceHistoryRepositoryProvider.get());
  }

  public static GetBalanceHistoryUseCaseImpl_Factory create(
      Provider<BalanceHistoryRepository> balanceHistoryRepositoryProvider) {
    return new GetBalanceHistoryUseCaseImpl_Factory(balanceHistoryRepositoryProvider);
  }

  public static GetBalanceHistoryUseCaseImpl newInstance(
      BalanceHistoryRepository balanceHistoryRepository) {
    return new GetBalanceHistoryUseCaseImpl(balanceHistoryRepository);
  }
}
