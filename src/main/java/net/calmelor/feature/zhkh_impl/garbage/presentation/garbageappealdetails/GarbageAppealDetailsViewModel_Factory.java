/*
 * Creates GarbageAppealDetailsViewModel objects for Dagger from four providers: scenarios for
 * getting and sending an appeal, a GarbageAppealCreator, and analytics. create() just stores them.
 * Each get() resolves the first three providers and passes the analytics provider unresolved, so
 * every call yields a new view model with freshly requested dependencies.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealCreator;
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.GetGarbageAppealScenario;
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.SendGarbageAppealScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class GarbageAppealDetailsViewModel_Factory implements Factory<GarbageAppealDetailsViewModel> {
  private final Provider<GetGarbageAppealScenario> getGarbageAppealScenarioProvider;

  private final Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider;

  /**
   * The creator comes from the garbage data package, unlike the two domain scenarios.
   */
  private final Provider<GarbageAppealCreator> creatorProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private GarbageAppealDetailsViewModel_Factory(
      Provider<GetGarbageAppealScenario> getGarbageAppealScenarioProvider,
      Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider,
      Provider<GarbageAppealCreator> creatorProvider, Provider<AnalyticsApi> analyticsProvider) {
    this.getGarbageAppealScenarioProvider = getGarbageAppealScenarioProvider;
    this.sendGarbageAppealScenarioProvider = sendGarbageAppealScenarioProvider;
    this.creatorProvider = creatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GarbageAppealDetailsViewModel get() {
    // Arguments are evaluated left to right, so the get scenario is requested before the send
    // scenario and the creator. Analytics stays a provider, so the view model decides when to
    // obtain AnalyticsApi.
    return newInstance(getGarbageAppealScenarioProvider.get(), sendGarbageAppealScenarioProvider.get(), creatorProvider.get(), analyticsProvider);
  }

  public static GarbageAppealDetailsViewModel_Factory create(
      Provider<GetGarbageAppealScenario> getGarbageAppealScenarioProvider,
      Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider,
      Provider<GarbageAppealCreator> creatorProvider, Provider<AnalyticsApi> analyticsProvider) {
    return new GarbageAppealDetailsViewModel_Factory(getGarbageAppealScenarioProvider, sendGarbageAppealScenarioProvider, creatorProvider, analyticsProvider);
  }

  /**
   * Static path that takes dependencies that are already built and bypasses the stored providers
   * entirely.
   */
  public static GarbageAppealDetailsViewModel newInstance(
      GetGarbageAppealScenario getGarbageAppealScenario,
      SendGarbageAppealScenario sendGarbageAppealScenario, GarbageAppealCreator creator,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new GarbageAppealDetailsViewModel(getGarbageAppealScenario, sendGarbageAppealScenario, creator, analytics);
  }
}
