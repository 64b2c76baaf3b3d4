/*
 * Builds OrderSettingsViewModel objects for Dagger from providers of the planning repository, the
 * error state and the analytics API. get() resolves the first two at call time but passes the
 * analytics provider itself, so the view model decides when an AnalyticsApi is requested.
 */
package net.calmelor.feature.promotions_impl.presenter.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_api.PlanningInfoRepository;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class OrderSettingsViewModel_Factory implements Factory<OrderSettingsViewModel> {
  private final Provider<PlanningInfoRepository> planningRepositoryProvider;

  private final Provider<OrderSettingsErrorState> orderSettingsErrorStateProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private OrderSettingsViewModel_Factory(
      Provider<PlanningInfoRepository> planningRepositoryProvider,
      Provider<OrderSettingsErrorState> orderSettingsErrorStateProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.planningRepositoryProvider = planningRepositoryProvider;
    this.orderSettingsErrorStateProvider = orderSettingsErrorStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderSettingsViewModel get() {
    // analyticsProvider is handed over unresolved as a javax.inject.Provider, so this call itself
    // never requests an AnalyticsApi.
    return newInstance(planningRepositoryProvider.get(), orderSettingsErrorStateProvider.get(), analyticsProvider);
  }

  public static OrderSettingsViewModel_Factory create(
      Provider<PlanningInfoRepository> planningRepositoryProvider,
      Provider<OrderSettingsErrorState> orderSettingsErrorStateProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new OrderSettingsViewModel_Factory(planningRepositoryProvider, orderSettingsErrorStateProvider, analyticsProvider);
  }

  /**
   * Takes the analytics dependency as a provider rather than a value, matching the view model
   * constructor's parameter.
   */
  public static OrderSettingsViewModel newInstance(PlanningInfoRepository planningRepository,
      OrderSettingsErrorState orderSettingsErrorState, javax.inject.Provider<AnalyticsApi> analytics) {
    return new OrderSettingsViewModel(planningRepository, orderSettingsErrorState, analytics);
  }
}
