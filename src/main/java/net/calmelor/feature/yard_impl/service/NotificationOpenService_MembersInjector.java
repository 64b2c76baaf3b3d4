/*
 * Fills the two injectable fields of a NotificationOpenService. injectMembers resolves the relay
 * use case right away, but it hands over the analytics provider itself, so the service decides
 * when, and how often, an AnalyticsApi is obtained. create builds the injector from the two
 * providers, and the static inject methods can also be called on their own.
 */
package net.calmelor.feature.yard_impl.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

/**
 * Sets the relay use case and the analytics provider on a NotificationOpenService.
 */
public final class NotificationOpenService_MembersInjector implements MembersInjector<NotificationOpenService> {
  private final Provider<IntercomOpenRelayUseCase> intercomOpenRelayUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private NotificationOpenService_MembersInjector(
      Provider<IntercomOpenRelayUseCase> intercomOpenRelayUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.intercomOpenRelayUseCaseProvider = intercomOpenRelayUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(NotificationOpenService instance) {
    // get() runs at injection time, so a failure while building the use case shows up here rather
    // than later in the service.
    injectIntercomOpenRelayUseCase(instance, intercomOpenRelayUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider);
  }

  public static MembersInjector<NotificationOpenService> create(
      Provider<IntercomOpenRelayUseCase> intercomOpenRelayUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new NotificationOpenService_MembersInjector(intercomOpenRelayUseCaseProvider, analyticsProvider);
  }

  public static void injectIntercomOpenRelayUseCase(NotificationOpenService instance,
      IntercomOpenRelayUseCase intercomOpenRelayUseCase) {
    instance.intercomOpenRelayUseCase = intercomOpenRelayUseCase;
  }

  public static void injectAnalytics(NotificationOpenService instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    // The field is assigned directly, so it must be visible from this package.
    instance.analytics = analytics;
  }
}
