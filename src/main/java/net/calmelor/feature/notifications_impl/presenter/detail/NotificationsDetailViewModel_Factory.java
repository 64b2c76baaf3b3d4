/*
 * Creates NotificationsDetailViewModel instances from an analytics provider and a provider of
 * GetDetailNotificationUseCase. get resolves only the use case. newInstance hands the analytics
 * provider to the view model unchanged, together with the use case, and calls the constructor.
 */
package net.calmelor.feature.notifications_impl.presenter.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.usecase.GetDetailNotificationUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class NotificationsDetailViewModel_Factory implements Factory<NotificationsDetailViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<GetDetailNotificationUseCase> getNotificationDetailProvider;

  private NotificationsDetailViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<GetDetailNotificationUseCase> getNotificationDetailProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getNotificationDetailProvider = getNotificationDetailProvider;
  }

  @Override
  public NotificationsDetailViewModel get() {
    // analyticsProvider is not called here, so building the view model does not fetch the
    // analytics API.
    return newInstance(analyticsProvider, getNotificationDetailProvider.get());
  }

  public static NotificationsDetailViewModel_Factory create(Provider<AnalyticsApi> analyticsProvider,
      Provider<GetDetailNotificationUseCase> getNotificationDetailProvider) {
    return new NotificationsDetailViewModel_Factory(analyticsProvider, getNotificationDetailProvider);
  }

  /**
   * The parameter is a javax.inject.Provider, and the factory's own provider fits it, so get can
   * pass the provider unchanged.
   */
  public static NotificationsDetailViewModel newInstance(javax.inject.Provider<AnalyticsApi> analyticsProvider,
      GetDetailNotificationUseCase getNotificationDetail) {
    return new NotificationsDetailViewModel(analyticsProvider, getNotificationDetail);
  }
}
