/*
 * Builds NotificationsListViewModel instances for Dagger: create captures nine providers, get
 * resolves them, and newInstance calls the view model constructor with the results. Eight
 * dependencies are resolved at the moment get runs. The analytics provider is handed over
 * unresolved, so the view model, not this factory, decides when to obtain AnalyticsApi. Every get
 * call constructs a new view model; whether the repository, handlers, mapper and use cases are
 * shared between view models depends on how the supplied providers are scoped.
 */
package net.calmelor.feature.notifications_impl.presenter.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.domain.ReadNotificationByIdUseCase;
import net.calmelor.feature.notifications_impl.data.mapper.NotificationEntityMapper;
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository;
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications.NotificationDirectionHandler;
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.option.OptionDirectionHandler;
import net.calmelor.feature.notifications_impl.domain.usecase.LoadNotificationsCountUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.NotificationsAllReadUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.NotificationsDeleteAllUseCaseImpl;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class NotificationsListViewModel_Factory implements Factory<NotificationsListViewModel> {
  /**
   * Unlike the other fields, this one is kept as a provider and passed through as it is in get.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NotificationDirectionHandler> notificationDirectionHandlerProvider;

  private final Provider<OptionDirectionHandler> optionDirectionHandlerProvider;

  private final Provider<NotificationEntityMapper> notificationEntityMapperProvider;

  private final Provider<ReadNotificationByIdUseCase> readNotificationByIdUseCaseProvider;

  private final Provider<NotificationsAllReadUseCaseImpl> notificationsAllReadUseCaseProvider;

  private final Provider<NotificationsDeleteAllUseCaseImpl> notificationsDeleteAllUseCaseProvider;

  private final Provider<LoadNotificationsCountUseCaseImpl> loadNotificationsCountUseCaseProvider;

  /**
   * Private, so instances come only from create. The parameter order here and in create follows
   * the view model constructor's order, which newInstance also keeps.
   */
  private NotificationsListViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NotificationDirectionHandler> notificationDirectionHandlerProvider,
      Provider<OptionDirectionHandler> optionDirectionHandlerProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider,
      Provider<ReadNotificationByIdUseCase> readNotificationByIdUseCaseProvider,
      Provider<NotificationsAllReadUseCaseImpl> notificationsAllReadUseCaseProvider,
      Provider<NotificationsDeleteAllUseCaseImpl> notificationsDeleteAllUseCaseProvider,
      Provider<LoadNotificationsCountUseCaseImpl> loadNotificationsCountUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationDirectionHandlerProvider = notificationDirectionHandlerProvider;
    this.optionDirectionHandlerProvider = optionDirectionHandlerProvider;
    this.notificationEntityMapperProvider = notificationEntityMapperProvider;
    this.readNotificationByIdUseCaseProvider = readNotificationByIdUseCaseProvider;
    this.notificationsAllReadUseCaseProvider = notificationsAllReadUseCaseProvider;
    this.notificationsDeleteAllUseCaseProvider = notificationsDeleteAllUseCaseProvider;
    this.loadNotificationsCountUseCaseProvider = loadNotificationsCountUseCaseProvider;
  }

  @Override
  public NotificationsListViewModel get() {
    // Each call invokes every provider's get except analyticsProvider's, left to right in argument
    // order; if any provider throws, no view model is built. The dagger.internal.Provider field is
    // accepted where newInstance expects a javax.inject.Provider, which means it is a subtype of
    // that interface.
    return newInstance(analyticsProvider, notificationRepositoryProvider.get(), notificationDirectionHandlerProvider.get(), optionDirectionHandlerProvider.get(), notificationEntityMapperProvider.get(), readNotificationByIdUseCaseProvider.get(), notificationsAllReadUseCaseProvider.get(), notificationsDeleteAllUseCaseProvider.get(), loadNotificationsCountUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring this factory. It only stores the providers and resolves none of
   * them, so a provider that cannot supply its value fails on the first get, not here.
   */
  public static NotificationsListViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NotificationDirectionHandler> notificationDirectionHandlerProvider,
      Provider<OptionDirectionHandler> optionDirectionHandlerProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider,
      Provider<ReadNotificationByIdUseCase> readNotificationByIdUseCaseProvider,
      Provider<NotificationsAllReadUseCaseImpl> notificationsAllReadUseCaseProvider,
      Provider<NotificationsDeleteAllUseCaseImpl> notificationsDeleteAllUseCaseProvider,
      Provider<LoadNotificationsCountUseCaseImpl> loadNotificationsCountUseCaseProvider) {
    return new NotificationsListViewModel_Factory(analyticsProvider, notificationRepositoryProvider, notificationDirectionHandlerProvider, optionDirectionHandlerProvider, notificationEntityMapperProvider, readNotificationByIdUseCaseProvider, notificationsAllReadUseCaseProvider, notificationsDeleteAllUseCaseProvider, loadNotificationsCountUseCaseProvider);
  }

  /**
   * Callers that already hold the resolved dependencies, such as tests, can build the view model
   * here without providers; only the analytics argument still has to be a provider.
   */
  public static NotificationsListViewModel newInstance(
      javax.inject.Provider<AnalyticsApi> analyticsProvider,
      NotificationRepository notificationRepository,
      NotificationDirectionHandler notificationDirectionHandler,
      OptionDirectionHandler optionDirectionHandler, NotificationEntityMapper notificationEntityMapper,
      ReadNotificationByIdUseCase readNotificationByIdUseCase,
      NotificationsAllReadUseCaseImpl notificationsAllReadUseCase,
      NotificationsDeleteAllUseCaseImpl notificationsDeleteAllUseCase,
      LoadNotificationsCountUseCaseImpl loadNotificationsCountUseCase) {
    // No null checks happen here; any validation of the arguments is left to the view model
    // constructor.
    return new NotificationsListViewModel(analyticsProvider, notificationRepository, notificationDirectionHandler, optionDirectionHandler, notificationEntityMapper, readNotificationByIdUseCase, notificationsAllReadUseCase, notificationsDeleteAllUseCase, loadNotificationsCountUseCase);
  }
}
