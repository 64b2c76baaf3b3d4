/*
 * Builds ZhkhViewModel instances from a GetZhkhAccessScenario and access to AnalyticsApi, handing
 * the two dependencies over in different forms.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetZhkhAccessScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class ZhkhViewModel_Factory implements Factory<ZhkhViewModel> {
  private final Provider<GetZhkhAccessScenario> getZhkhAccessScenarioProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private ZhkhViewModel_Factory(Provider<GetZhkhAccessScenario> getZhkhAccessScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.getZhkhAccessScenarioProvider = getZhkhAccessScenarioProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZhkhViewModel get() {
    // Only the scenario is resolved here; the analytics provider itself is passed on, so
    // AnalyticsApi is obtained only when the view model calls get on it, if ever.
    return newInstance(getZhkhAccessScenarioProvider.get(), analyticsProvider);
  }

  public static ZhkhViewModel_Factory create(Provider<GetZhkhAccessScenario> getZhkhAccessScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new ZhkhViewModel_Factory(getZhkhAccessScenarioProvider, analyticsProvider);
  }

  /**
   * Takes a javax.inject.Provider; the call in get compiles because dagger.internal.Provider is
   * assignable to it.
   */
  public static ZhkhViewModel newInstance(GetZhkhAccessScenario getZhkhAccessScenario,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new ZhkhViewModel(getZhkhAccessScenario, analytics);
  }
}
