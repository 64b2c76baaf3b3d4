/*
 * Builds NotificationsMenuViewModel from an OptionDirectionHandler and analytics access. create
 * stores both providers. get resolves the handler and passes analytics on as an unresolved
 * provider, and newInstance calls the constructor.
 */
package net.calmelor.feature.notifications_impl.presenter.menu;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.scenario.navigation.option.OptionDirectionHandler;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class NotificationsMenuViewModel_Factory implements Factory<NotificationsMenuViewModel> {
  private final Provider<OptionDirectionHandler> optionDirectionHandlerProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private NotificationsMenuViewModel_Factory(
      Provider<OptionDirectionHandler> optionDirectionHandlerProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.optionDirectionHandlerProvider = optionDirectionHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationsMenuViewModel get() {
    // The handler comes first here to match the constructor. Only the handler is resolved at this
    // point, so AnalyticsApi is obtained whenever the view model asks its provider.
    return newInstance(optionDirectionHandlerProvider.get(), analyticsProvider);
  }

  public static NotificationsMenuViewModel_Factory create(
      Provider<OptionDirectionHandler> optionDirectionHandlerProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new NotificationsMenuViewModel_Factory(optionDirectionHandlerProvider, analyticsProvider);
  }

  public static NotificationsMenuViewModel newInstance(
      OptionDirectionHandler optionDirectionHandler,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new NotificationsMenuViewModel(optionDirectionHandler, analyticsProvider);
  }
}
