package net.calmelor.feature.yard_impl.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

/**
 * Fills the two fields of a NotificationOpenService that already exists. It never constructs the
 * service, so the service must exist before injectMembers runs.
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

  public static MembersInjector<NotificationOpenService> create(
      Provider<IntercomOpenRelayUseCase> intercomOpenRelayUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new NotificationOpenService_MembersInjector(intercomOpenRelayUseCaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NotificationOpenService instance) {
    // The use case is resolved once, here. Analytics is passed as the Provider itself, so the
    // service decides when, and how often, to call get().
    injectIntercomOpenRelayUseCase(instance, intercomOpenRelayUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider);
  }

  public static void injectIntercomOpenRelayUseCase(NotificationOpenService instance,
      IntercomOpenRelayUseCase intercomOpenRelayUseCase) {
    instance.intercomOpenRelayUseCase = intercomOpenRelayUseCase;
  }

  public static void injectAnalytics(NotificationOpenService instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }
}
