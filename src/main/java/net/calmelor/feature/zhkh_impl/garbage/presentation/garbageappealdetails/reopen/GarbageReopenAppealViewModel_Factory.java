/*
 * Builds GarbageReopenAppealViewModel from a SendGarbageAppealScenario and access to analytics.
 * get resolves the scenario at once but passes the analytics provider on unresolved, so the view
 * model fetches AnalyticsApi only when it asks for it.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.SendGarbageAppealScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class GarbageReopenAppealViewModel_Factory
    implements Factory<GarbageReopenAppealViewModel> {
  private final Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private GarbageReopenAppealViewModel_Factory(
      Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.sendGarbageAppealScenarioProvider = sendGarbageAppealScenarioProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GarbageReopenAppealViewModel get() {
    // Only the scenario is resolved here; handing over analyticsProvider itself puts off creating
    // AnalyticsApi until the view model calls get on it.
    return newInstance(
        sendGarbageAppealScenarioProvider.get(), analyticsProvider);
  }

  public static GarbageReopenAppealViewModel_Factory create(
      Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new GarbageReopenAppealViewModel_Factory(
        sendGarbageAppealScenarioProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds a scenario skip the providers; the analytics argument is
   * still a provider, not an instance.
   */
  public static GarbageReopenAppealViewModel newInstance(
      SendGarbageAppealScenario sendGarbageAppealScenario,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new GarbageReopenAppealViewModel(sendGarbageAppealScenario, analyticsProvider);
  }
}
