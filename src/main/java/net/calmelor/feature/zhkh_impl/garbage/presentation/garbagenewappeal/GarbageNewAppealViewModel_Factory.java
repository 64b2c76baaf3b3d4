/*
 * Creates GarbageNewAppealViewModel from four dependencies: the send and get appeal scenarios, the
 * user session API and analytics. create only stores the four providers, and get resolves the
 * first three while passing the analytics provider itself, so the view model obtains AnalyticsApi
 * only when it asks. newInstance takes arguments in the same order as the view model's
 * constructor, and both call sites must keep that order.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.GetGarbageAppealScenario;
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.SendGarbageAppealScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GarbageNewAppealViewModel_Factory
    implements Factory<GarbageNewAppealViewModel> {
  private final Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider;

  private final Provider<GetGarbageAppealScenario> getGarbageAppealScenarioProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private GarbageNewAppealViewModel_Factory(
      Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider,
      Provider<GetGarbageAppealScenario> getGarbageAppealScenarioProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.sendGarbageAppealScenarioProvider = sendGarbageAppealScenarioProvider;
    this.getGarbageAppealScenarioProvider = getGarbageAppealScenarioProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GarbageNewAppealViewModel get() {
    // Each call yields a new view model; the three resolved values are taken from their providers
    // in argument order, while analytics stays a provider.
    return newInstance(
        sendGarbageAppealScenarioProvider.get(),
        getGarbageAppealScenarioProvider.get(),
        userSessionFeatureApiProvider.get(),
        analyticsProvider);
  }

  /**
   * Nothing is resolved here; the providers are only read when get runs.
   */
  public static GarbageNewAppealViewModel_Factory create(
      Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider,
      Provider<GetGarbageAppealScenario> getGarbageAppealScenarioProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new GarbageNewAppealViewModel_Factory(
        sendGarbageAppealScenarioProvider,
        getGarbageAppealScenarioProvider,
        userSessionFeatureApiProvider,
        analyticsProvider);
  }

  /**
   * Analytics is typed as javax.inject.Provider, so get can hand over its dagger.internal.Provider
   * field without unwrapping it.
   */
  public static GarbageNewAppealViewModel newInstance(
      SendGarbageAppealScenario sendGarbageAppealScenario,
      GetGarbageAppealScenario getGarbageAppealScenario,
      UserSessionFeatureApi userSessionFeatureApi,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new GarbageNewAppealViewModel(
        sendGarbageAppealScenario,
        getGarbageAppealScenario,
        userSessionFeatureApi,
        analyticsProvider);
  }
}
