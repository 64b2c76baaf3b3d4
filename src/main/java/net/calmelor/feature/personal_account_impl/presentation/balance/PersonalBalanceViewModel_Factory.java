/*
 * Builds PersonalBalanceViewModel instances from six Dagger providers kept since create. Each get
 * call resolves five of them to instances and hands the analytics provider over unresolved, so the
 * view model decides when, and how often, an AnalyticsApi is fetched. newInstance holds the
 * constructor call and can also be called directly with ready-made arguments.
 */
package net.calmelor.feature.personal_account_impl.presentation.balance;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi;
import net.calmelor.feature.personal_account_api.data.balance.get.GetBalanceUseCase;
import net.calmelor.feature.personal_account_api.data.balance.update.UpdateBalanceUseCase;
import net.calmelor.feature.personal_account_api.data.tooltip.TooltipScenario;
import net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.GetTooltipUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PersonalBalanceViewModel_Factory implements Factory<PersonalBalanceViewModel> {
  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  private final Provider<GetTooltipUseCase> getTooltipUseCaseProvider;

  private final Provider<UpdateBalanceUseCase> updateBalanceUseCaseProvider;

  /**
   * Unlike the other five, this provider is never resolved here; get passes it through as it is.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<TooltipScenario> tooltipScenarioProvider;

  private final Provider<AutoPayFeatureApi> autoPayFeatureApiProvider;

  private PersonalBalanceViewModel_Factory(
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<GetTooltipUseCase> getTooltipUseCaseProvider,
      Provider<UpdateBalanceUseCase> updateBalanceUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<TooltipScenario> tooltipScenarioProvider,
      Provider<AutoPayFeatureApi> autoPayFeatureApiProvider) {
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
    this.getTooltipUseCaseProvider = getTooltipUseCaseProvider;
    this.updateBalanceUseCaseProvider = updateBalanceUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.tooltipScenarioProvider = tooltipScenarioProvider;
    this.autoPayFeatureApiProvider = autoPayFeatureApiProvider;
  }

  /**
   * Nothing is cached: every get call builds a new view model and asks each of the five resolved
   * providers again.
   */
  @Override
  public PersonalBalanceViewModel get() {
    // Arguments follow the newInstance order: get balance, get tooltip, update balance, analytics,
    // tooltip scenario, auto pay. The analytics field is a dagger.internal.Provider, and it fits
    // the javax.inject.Provider parameter because it is a subtype of it.
    return newInstance(getBalanceUseCaseProvider.get(), getTooltipUseCaseProvider.get(), updateBalanceUseCaseProvider.get(), analyticsProvider, tooltipScenarioProvider.get(), autoPayFeatureApiProvider.get());
  }

  public static PersonalBalanceViewModel_Factory create(
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<GetTooltipUseCase> getTooltipUseCaseProvider,
      Provider<UpdateBalanceUseCase> updateBalanceUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<TooltipScenario> tooltipScenarioProvider,
      Provider<AutoPayFeatureApi> autoPayFeatureApiProvider) {
    // create only stores the providers; none is resolved until get is called.
    return new PersonalBalanceViewModel_Factory(getBalanceUseCaseProvider, getTooltipUseCaseProvider, updateBalanceUseCaseProvider, analyticsProvider, tooltipScenarioProvider, autoPayFeatureApiProvider);
  }

  public static PersonalBalanceViewModel newInstance(GetBalanceUseCase getBalanceUseCase,
      GetTooltipUseCase getTooltipUseCase, UpdateBalanceUseCase updateBalanceUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsProvider, TooltipScenario tooltipScenario,
      AutoPayFeatureApi autoPayFeatureApi) {
    return new PersonalBalanceViewModel(getBalanceUseCase, getTooltipUseCase, updateBalanceUseCase, analyticsProvider, tooltipScenario, autoPayFeatureApi);
  }
}
