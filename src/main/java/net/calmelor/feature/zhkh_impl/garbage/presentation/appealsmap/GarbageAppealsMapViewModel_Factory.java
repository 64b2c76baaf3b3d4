/*
 * Builds GarbageAppealsMapViewModel instances for Dagger from a scenario provider and an analytics
 * provider. Every get() resolves a scenario right away but forwards the analytics provider itself,
 * leaving it to the view model to call it.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.GetGarbageAppealScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class GarbageAppealsMapViewModel_Factory implements Factory<GarbageAppealsMapViewModel> {
  private final Provider<GetGarbageAppealScenario> getGarbageAppealScenarioProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private GarbageAppealsMapViewModel_Factory(
      Provider<GetGarbageAppealScenario> getGarbageAppealScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.getGarbageAppealScenarioProvider = getGarbageAppealScenarioProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GarbageAppealsMapViewModel get() {
    // Only the scenario is resolved here. Passing an AnalyticsApi instead of its provider would
    // not match newInstance's javax.inject.Provider parameter.
    return newInstance(getGarbageAppealScenarioProvider.get(), analyticsProvider);
  }

  public static GarbageAppealsMapViewModel_Factory create(
      Provider<GetGarbageAppealScenario> getGarbageAppealScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new GarbageAppealsMapViewModel_Factory(getGarbageAppealScenarioProvider, analyticsProvider);
  }

  /**
   * Static path for callers that already hold a scenario and an analytics provider.
   */
  public static GarbageAppealsMapViewModel newInstance(
      GetGarbageAppealScenario getGarbageAppealScenario,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new GarbageAppealsMapViewModel(getGarbageAppealScenario, analytics);
  }
}
