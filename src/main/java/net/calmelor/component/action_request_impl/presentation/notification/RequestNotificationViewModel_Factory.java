/*
 * Builds RequestNotificationViewModel from a NotificationRequestScenario and an analytics source.
 * get resolves the scenario at once but passes the AnalyticsApi provider itself. The view model
 * therefore receives a provider and chooses when, or whether, to obtain AnalyticsApi.
 */
package net.calmelor.component.action_request_impl.presentation.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.domain.scenario.notification.NotificationRequestScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class RequestNotificationViewModel_Factory implements Factory<RequestNotificationViewModel> {
  private final Provider<NotificationRequestScenario> scenarioProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private RequestNotificationViewModel_Factory(
      Provider<NotificationRequestScenario> scenarioProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.scenarioProvider = scenarioProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RequestNotificationViewModel get() {
    // analyticsProvider is passed without calling get: a dagger.internal.Provider is also a
    // javax.inject.Provider, which is the type newInstance takes.
    return newInstance(scenarioProvider.get(), analyticsProvider);
  }

  public static RequestNotificationViewModel_Factory create(
      Provider<NotificationRequestScenario> scenarioProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new RequestNotificationViewModel_Factory(scenarioProvider, analyticsProvider);
  }

  public static RequestNotificationViewModel newInstance(NotificationRequestScenario scenario,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new RequestNotificationViewModel(scenario, analytics);
  }
}
