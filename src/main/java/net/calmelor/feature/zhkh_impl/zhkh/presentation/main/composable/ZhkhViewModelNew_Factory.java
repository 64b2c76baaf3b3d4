/*
 * Assembles ZhkhViewModelNew from six dependencies: use cases for debt, appeals and damages, UI
 * mappers for appeals and damages, and the access scenario. create stores one provider per
 * dependency. get resolves each of them and passes the results to newInstance, which hands them to
 * the constructor in the same order. Each get builds a new view model, and unlike
 * ZhkhViewModel_Factory, no dependency is passed on as a provider.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetZhkhAccessScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist.GetAppealsUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist.GetDamagesUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt.GetDebtUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.mappers.AppealUiMapper;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.mappers.DamageUiMapper;

public final class ZhkhViewModelNew_Factory implements Factory<ZhkhViewModelNew> {
  private final Provider<GetDebtUseCase> getDebtUseCaseProvider;

  private final Provider<GetAppealsUseCase> getAppealsUseCaseProvider;

  private final Provider<GetDamagesUseCase> getDamagesUseCaseProvider;

  private final Provider<AppealUiMapper> appealsUiMapperProvider;

  private final Provider<DamageUiMapper> damageUiMapperProvider;

  private final Provider<GetZhkhAccessScenario> getZhkhAccessScenarioProvider;

  /**
   * Private, so instances come only from create; the field named appealsUiMapperProvider holds the
   * AppealUiMapper provider.
   */
  private ZhkhViewModelNew_Factory(Provider<GetDebtUseCase> getDebtUseCaseProvider,
      Provider<GetAppealsUseCase> getAppealsUseCaseProvider,
      Provider<GetDamagesUseCase> getDamagesUseCaseProvider,
      Provider<AppealUiMapper> appealsUiMapperProvider,
      Provider<DamageUiMapper> damageUiMapperProvider,
      Provider<GetZhkhAccessScenario> getZhkhAccessScenarioProvider) {
    this.getDebtUseCaseProvider = getDebtUseCaseProvider;
    this.getAppealsUseCaseProvider = getAppealsUseCaseProvider;
    this.getDamagesUseCaseProvider = getDamagesUseCaseProvider;
    this.appealsUiMapperProvider = appealsUiMapperProvider;
    this.damageUiMapperProvider = damageUiMapperProvider;
    this.getZhkhAccessScenarioProvider = getZhkhAccessScenarioProvider;
  }

  @Override
  public ZhkhViewModelNew get() {
    // Resolves all six providers in argument order: debt, appeals, damages, appeal mapper, damage
    // mapper, access scenario. Arguments are matched by position, but the six types all differ, so
    // a mismatch fails to compile rather than silently swapping values.
    return newInstance(getDebtUseCaseProvider.get(), getAppealsUseCaseProvider.get(), getDamagesUseCaseProvider.get(), appealsUiMapperProvider.get(), damageUiMapperProvider.get(), getZhkhAccessScenarioProvider.get());
  }

  public static ZhkhViewModelNew_Factory create(Provider<GetDebtUseCase> getDebtUseCaseProvider,
      Provider<GetAppealsUseCase> getAppealsUseCaseProvider,
      Provider<GetDamagesUseCase> getDamagesUseCaseProvider,
      Provider<AppealUiMapper> appealsUiMapperProvider,
      Provider<DamageUiMapper> damageUiMapperProvider,
      Provider<GetZhkhAccessScenario> getZhkhAccessScenarioProvider) {
    return new ZhkhViewModelNew_Factory(getDebtUseCaseProvider, getAppealsUseCaseProvider, getDamagesUseCaseProvider, appealsUiMapperProvider, damageUiMapperProvider, getZhkhAccessScenarioProvider);
  }

  /**
   * Lets a caller build the view model directly from already resolved objects, bypassing the
   * providers; each call constructs a separate instance.
   */
  public static ZhkhViewModelNew newInstance(GetDebtUseCase getDebtUseCase,
      GetAppealsUseCase getAppealsUseCase, GetDamagesUseCase getDamagesUseCase,
      AppealUiMapper appealsUiMapper, DamageUiMapper damageUiMapper,
      GetZhkhAccessScenario getZhkhAccessScenario) {
    return new ZhkhViewModelNew(getDebtUseCase, getAppealsUseCase, getDamagesUseCase, appealsUiMapper, damageUiMapper, getZhkhAccessScenario);
  }
}
