/*
 * Builds DamagesViewModel instances from a provider of GetDamagesUseCase: get resolves the use
 * case and passes it to newInstance, which calls the constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist.GetDamagesUseCase;

public final class DamagesViewModel_Factory implements Factory<DamagesViewModel> {
  private final Provider<GetDamagesUseCase> getDamagesUseCaseProvider;

  private DamagesViewModel_Factory(Provider<GetDamagesUseCase> getDamagesUseCaseProvider) {
    this.getDamagesUseCaseProvider = getDamagesUseCaseProvider;
  }

  @Override
  public DamagesViewModel get() {
    return newInstance(getDamagesUseCaseProvider.get());
  }

  public static DamagesViewModel_Factory create(Provider<GetDamagesUseCase> getDamagesUseCaseProvider) {
    return new DamagesViewModel_Factory(getDamagesUseCaseProvider);
  }

  public static DamagesViewModel newInstance(GetDamagesUseCase getDamagesUseCase) {
    return new DamagesViewModel(getDamagesUseCase);
  }
}
