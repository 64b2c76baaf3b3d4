/*
 * Creates DebtViewModel objects: get resolves GetDebtUseCase from the provider passed to create
 * and wraps a new view model around it through newInstance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.debt;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt.GetDebtUseCase;

public final class DebtViewModel_Factory implements Factory<DebtViewModel> {
  private final Provider<GetDebtUseCase> getDebtUseCaseProvider;

  private DebtViewModel_Factory(Provider<GetDebtUseCase> getDebtUseCaseProvider) {
    this.getDebtUseCaseProvider = getDebtUseCaseProvider;
  }

  @Override
  public DebtViewModel get() {
    return newInstance(getDebtUseCaseProvider.get());
  }

  public static DebtViewModel_Factory create(Provider<GetDebtUseCase> getDebtUseCaseProvider) {
    return new DebtViewModel_Factory(getDebtUseCaseProvider);
  }

  /**
   * Usable without a provider when a use case is already at hand; each call constructs a separate
   * DebtViewModel.
   */
  public static DebtViewModel newInstance(GetDebtUseCase getDebtUseCase) {
    return new DebtViewModel(getDebtUseCase);
  }
}
