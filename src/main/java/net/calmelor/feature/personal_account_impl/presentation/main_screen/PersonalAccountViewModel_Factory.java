/*
 * Builds PersonalAccountViewModel instances from eleven Dagger providers stored by create. On each
 * get call nine of them are resolved to instances. The services use case provider and the
 * analytics provider are passed through unresolved, leaving the view model to decide when those
 * objects are fetched. newInstance holds the constructor call with its fixed parameter order, so
 * it can also be called directly with ready-made arguments. No view model is cached: every get
 * call makes a new one.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi;
import net.calmelor.feature.personal_account_api.data.balance.get.GetBalanceUseCase;
import net.calmelor.feature.personal_account_api.data.balance.update.UpdateBalanceUseCase;
import net.calmelor.feature.personal_account_api.data.tooltip.TooltipScenario;
import net.calmelor.feature.personal_account_impl.domain.storage.AccountTooltipViewer;
import net.calmelor.feature.personal_account_impl.domain.usecase.card.GetPersonalCardUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.service.PersonalAccountServicesUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.status.GetStatusUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.GetTooltipUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class PersonalAccountViewModel_Factory implements Factory<PersonalAccountViewModel> {
  /**
   * This provider is not resolved by this factory; the view model receives the provider itself.
   */
  private final Provider<PersonalAccountServicesUseCase> personalAccountServicesUseCaseProvider;

  private final Provider<GetPersonalCardUseCase> getPersonalCardUseCaseProvider;

  private final Provider<AccountTooltipViewer> accountTooltipViewerProvider;

  private final Provider<UpdateBalanceUseCase> updateBalanceUseCaseProvider;

  private final Provider<TooltipScenario> tooltipScenarioProvider;

  private final Provider<GetTooltipUseCase> getTooltipUseCaseProvider;

  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  /**
   * Like the services use case provider, this one reaches the view model unresolved.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * It is named statusUseCaseProvider here, but it feeds the getStatusUseCase parameter of
   * newInstance, the ninth argument.
   */
  private final Provider<GetStatusUseCase> statusUseCaseProvider;

  private final Provider<AutoPayFeatureApi> autoPayFeatureApiProvider;

  /**
   * The remote settings manager is resolved on every get call like the other instances, so each
   * new view model receives whatever the provider returns at that moment.
   */
  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  /**
   * The constructor is private; create is the entry point.
   */
  private PersonalAccountViewModel_Factory(
      Provider<PersonalAccountServicesUseCase> personalAccountServicesUseCaseProvider,
      Provider<GetPersonalCardUseCase> getPersonalCardUseCaseProvider,
      Provider<AccountTooltipViewer> accountTooltipViewerProvider,
      Provider<UpdateBalanceUseCase> updateBalanceUseCaseProvider,
      Provider<TooltipScenario> tooltipScenarioProvider,
      Provider<GetTooltipUseCase> getTooltipUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<GetStatusUseCase> statusUseCaseProvider,
      Provider<AutoPayFeatureApi> autoPayFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.personalAccountServicesUseCaseProvider = personalAccountServicesUseCaseProvider;
    this.getPersonalCardUseCaseProvider = getPersonalCardUseCaseProvider;
    this.accountTooltipViewerProvider = accountTooltipViewerProvider;
    this.updateBalanceUseCaseProvider = updateBalanceUseCaseProvider;
    this.tooltipScenarioProvider = tooltipScenarioProvider;
    this.getTooltipUseCaseProvider = getTooltipUseCaseProvider;
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.autoPayFeatureApiProvider = autoPayFeatureApiProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  /**
   * Arguments follow the parameter order of newInstance. The two dagger.internal.Provider fields
   * that are passed as they are fit the javax.inject.Provider parameters because the former type
   * extends the latter. If any provider that is resolved here throws, no view model is built.
   */
  @Override
  public PersonalAccountViewModel get() {
    return newInstance(personalAccountServicesUseCaseProvider, getPersonalCardUseCaseProvider.get(), accountTooltipViewerProvider.get(), updateBalanceUseCaseProvider.get(), tooltipScenarioProvider.get(), getTooltipUseCaseProvider.get(), getBalanceUseCaseProvider.get(), analyticsProvider, statusUseCaseProvider.get(), autoPayFeatureApiProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  public static PersonalAccountViewModel_Factory create(
      Provider<PersonalAccountServicesUseCase> personalAccountServicesUseCaseProvider,
      Provider<GetPersonalCardUseCase> getPersonalCardUseCaseProvider,
      Provider<AccountTooltipViewer> accountTooltipViewerProvider,
      Provider<UpdateBalanceUseCase> updateBalanceUseCaseProvider,
      Provider<TooltipScenario> tooltipScenarioProvider,
      Provider<GetTooltipUseCase> getTooltipUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<GetStatusUseCase> statusUseCaseProvider,
      Provider<AutoPayFeatureApi> autoPayFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    // create keeps the providers without calling any of them; resolution happens on each get call.
    return new PersonalAccountViewModel_Factory(personalAccountServicesUseCaseProvider, getPersonalCardUseCaseProvider, accountTooltipViewerProvider, updateBalanceUseCaseProvider, tooltipScenarioProvider, getTooltipUseCaseProvider, getBalanceUseCaseProvider, analyticsProvider, statusUseCaseProvider, autoPayFeatureApiProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * Nine dependencies are taken as instances and two as javax.inject.Provider, so callers outside
   * Dagger must supply providers for the services use case and for analytics.
   */
  public static PersonalAccountViewModel newInstance(
      javax.inject.Provider<PersonalAccountServicesUseCase> personalAccountServicesUseCaseProvider,
      GetPersonalCardUseCase getPersonalCardUseCase, AccountTooltipViewer accountTooltipViewer,
      UpdateBalanceUseCase updateBalanceUseCase, TooltipScenario tooltipScenario,
      GetTooltipUseCase getTooltipUseCase, GetBalanceUseCase getBalanceUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsProvider, GetStatusUseCase getStatusUseCase,
      AutoPayFeatureApi autoPayFeatureApi, RemoteSettingsConfigManager remoteSettingsConfigManager) {
    // Passes every argument straight to the constructor in the same order, with no null checks.
    return new PersonalAccountViewModel(personalAccountServicesUseCaseProvider, getPersonalCardUseCase, accountTooltipViewer, updateBalanceUseCase, tooltipScenario, getTooltipUseCase, getBalanceUseCase, analyticsProvider, getStatusUseCase, autoPayFeatureApi, remoteSettingsConfigManager);
  }
}
