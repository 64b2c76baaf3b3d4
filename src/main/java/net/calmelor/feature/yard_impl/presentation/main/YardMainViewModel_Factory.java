/*
 * Builds YardMainViewModel instances for Dagger from fourteen dependencies. create stores one
 * provider per dependency; get() resolves thirteen of them to values and passes the analytics
 * provider itself, then newInstance runs the view model constructor with all fourteen in a fixed
 * order. Data, session, refresh, pages, call, personalization, remote settings, VPN check,
 * preferences and balance refill pieces all reach the view model through this factory's providers.
 */
package net.calmelor.feature.yard_impl.presentation.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.yard_api.model.RootAddressSubtitleCreator;
import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.feature.yard_impl.data.cache.YardBalanceRefillAlertViewer;
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;
import net.calmelor.feature.yard_impl.domain.scenario.common.refresh.YardRefreshScenario;
import net.calmelor.feature.yard_impl.domain.scenario.pages.YardPagesScenario;
import net.calmelor.feature.yard_impl.domain.usecase.balance_refill.BalanceRefillAlertRequiredUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.checkVpn.CheckVpnUsageUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardMainViewModel_Factory implements Factory<YardMainViewModel> {
  /**
   * Providers are held unresolved; none is queried until get() runs, so creating the factory
   * creates no dependency.
   */
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private final Provider<YardServicesAccessScenario> servicesAccessScenarioProvider;

  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private final Provider<YardRefreshScenario> refreshScenarioProvider;

  private final Provider<RootAddressSubtitleCreator> titleCreatorProvider;

  private final Provider<YardPagesScenario> pagesScenarioProvider;

  private final Provider<CallFeatureApi> callFeatureApiProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  /**
   * Kept as a provider and never resolved in this class; the view model receives the provider
   * itself.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * Resolved on every get(), like the other non-analytics providers, and passed eleventh to the
   * constructor.
   */
  private final Provider<CheckVpnUsageUseCase> checkVpnUsageUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Paired with yardBalanceRefillAlertViewerProvider below; both are resolved on each get() and
   * passed as the last two constructor arguments.
   */
  private final Provider<BalanceRefillAlertRequiredUseCase> balanceRefillAlertRequiredUseCaseProvider;

  private final Provider<YardBalanceRefillAlertViewer> yardBalanceRefillAlertViewerProvider;

  private YardMainViewModel_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<YardRefreshScenario> refreshScenarioProvider,
      Provider<RootAddressSubtitleCreator> titleCreatorProvider,
      Provider<YardPagesScenario> pagesScenarioProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<CheckVpnUsageUseCase> checkVpnUsageUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BalanceRefillAlertRequiredUseCase> balanceRefillAlertRequiredUseCaseProvider,
      Provider<YardBalanceRefillAlertViewer> yardBalanceRefillAlertViewerProvider) {
    // Plain field assignment with no null checks; a null provider is only noticed when get() calls
    // it, or, for analytics, when the view model calls it.
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
    this.servicesAccessScenarioProvider = servicesAccessScenarioProvider;
    this.userSessionProvider = userSessionProvider;
    this.refreshScenarioProvider = refreshScenarioProvider;
    this.titleCreatorProvider = titleCreatorProvider;
    this.pagesScenarioProvider = pagesScenarioProvider;
    this.callFeatureApiProvider = callFeatureApiProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.checkVpnUsageUseCaseProvider = checkVpnUsageUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.balanceRefillAlertRequiredUseCaseProvider = balanceRefillAlertRequiredUseCaseProvider;
    this.yardBalanceRefillAlertViewerProvider = yardBalanceRefillAlertViewerProvider;
  }

  @Override
  public YardMainViewModel get() {
    // Resolution follows the argument list from left to right, yardDataFeatureApiProvider first
    // and yardBalanceRefillAlertViewerProvider last. If one provider throws, those after it are
    // not queried and no view model is built. The ninth argument is analyticsProvider without
    // get(), so AnalyticsApi is fetched lazily by the view model. Every call returns a new
    // YardMainViewModel; whether its dependencies are shared depends on each provider.
    return newInstance(yardDataFeatureApiProvider.get(), servicesAccessScenarioProvider.get(), userSessionProvider.get(), refreshScenarioProvider.get(), titleCreatorProvider.get(), pagesScenarioProvider.get(), callFeatureApiProvider.get(), personalizationFeatureApiProvider.get(), analyticsProvider, remoteConfigManagerProvider.get(), checkVpnUsageUseCaseProvider.get(), appPreferencesProvider.get(), balanceRefillAlertRequiredUseCaseProvider.get(), yardBalanceRefillAlertViewerProvider.get());
  }

  /**
   * Forwards the fourteen providers to the private constructor in the same order; because every
   * parameter has a distinct type, a misordered argument fails to compile rather than miswiring.
   */
  public static YardMainViewModel_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<YardRefreshScenario> refreshScenarioProvider,
      Provider<RootAddressSubtitleCreator> titleCreatorProvider,
      Provider<YardPagesScenario> pagesScenarioProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<CheckVpnUsageUseCase> checkVpnUsageUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BalanceRefillAlertRequiredUseCase> balanceRefillAlertRequiredUseCaseProvider,
      Provider<YardBalanceRefillAlertViewer> yardBalanceRefillAlertViewerProvider) {
    return new YardMainViewModel_Factory(yardDataFeatureApiProvider, servicesAccessScenarioProvider, userSessionProvider, refreshScenarioProvider, titleCreatorProvider, pagesScenarioProvider, callFeatureApiProvider, personalizationFeatureApiProvider, analyticsProvider, remoteConfigManagerProvider, checkVpnUsageUseCaseProvider, appPreferencesProvider, balanceRefillAlertRequiredUseCaseProvider, yardBalanceRefillAlertViewerProvider);
  }

  /**
   * Builds the view model directly from already resolved values, apart from analytics, which is
   * passed as a javax.inject.Provider so any provider implementation works. The argument order
   * mirrors the YardMainViewModel constructor; as all fourteen types differ, the compiler rejects
   * a swapped pair.
   */
  public static YardMainViewModel newInstance(YardDataFeatureApi yardDataFeatureApi,
      YardServicesAccessScenario servicesAccessScenario,
      UserSessionFeatureApi userSessionFeatureApi, YardRefreshScenario refreshScenario,
      RootAddressSubtitleCreator titleCreator, YardPagesScenario pagesScenario,
      CallFeatureApi callFeatureApi, PersonalizationFeatureApi personalizationFeatureApi,
      javax.inject.Provider<AnalyticsApi> analytics, RemoteSettingsConfigManager remoteConfigManager,
      CheckVpnUsageUseCase checkVpnUsageUseCase, AppPreferences appPreferences,
      BalanceRefillAlertRequiredUseCase balanceRefillAlertRequiredUseCase,
      YardBalanceRefillAlertViewer yardBalanceRefillAlertViewer) {
    // A new view model object is made on each call, and this method keeps no reference to it.
    return new YardMainViewModel(yardDataFeatureApi, servicesAccessScenario, userSessionFeatureApi, refreshScenario, titleCreator, pagesScenario, callFeatureApi, personalizationFeatureApi, analytics, remoteConfigManager, checkVpnUsageUseCase, appPreferences, balanceRefillAlertRequiredUseCase, yardBalanceRefillAlertViewer);
  }
}
