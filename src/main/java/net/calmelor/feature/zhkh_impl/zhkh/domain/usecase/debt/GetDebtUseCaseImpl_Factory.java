/*
 * Supplies GetDebtUseCaseImpl objects to Dagger from a DebtRepository provider; get resolves the
 * provider on each call and passes the repository to newInstance, which runs the constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DebtRepository;

public final class GetDebtUseCaseImpl_Factory implements Factory<GetDebtUseCaseImpl> {
  private final Provider<DebtRepository> debtRepositoryProvider;

  private GetDebtUseCaseImpl_Factory(Provider<DebtRepository> debtRepositoryProvider) {
    this.debtRepositoryProvider = debtRepositoryProvider;
  }

  @Override
  public GetDebtUseCaseImpl get() {
    // The provider is consulted only here, so a failing binding surfaces at get, not at create.
    return newInstance(debtRepositoryProvider.get());
  }

  public static GetDebtUseCaseImpl_Factory create(Provider<DebtRepository> debtRepositoryProvider) {
    return new GetDebtUseCaseImpl_Factory(debtRepositoryProvider);
  }

  public static GetDebtUseCaseImpl newInstance(DebtRepository debtRepository) {
    return new GetDebtUseCaseImpl(debtRepository);
  }
}
