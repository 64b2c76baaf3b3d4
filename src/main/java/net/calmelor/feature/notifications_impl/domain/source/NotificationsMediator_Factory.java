/*
 * Builds NotificationsMediator objects for Dagger from providers of the notifications network
 * service, the notification entity mapper and the notifications database. create captures the
 * three providers, and get resolves one value from each in that order and passes them to
 * newInstance, which forwards them positionally to the mediator constructor.
 */
package net.calmelor.feature.notifications_impl.domain.source;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase;
import net.calmelor.feature.notifications_impl.data.mapper.NotificationEntityMapper;
import net.calmelor.feature.notifications_impl.data.network.NotificationsService;

public final class NotificationsMediator_Factory implements Factory<NotificationsMediator> {
  private final Provider<NotificationsService> apiServiceProvider;

  private final Provider<NotificationEntityMapper> notificationEntityMapperProvider;

  private final Provider<NotificationsDatabase> notificationsDatabaseProvider;

  private NotificationsMediator_Factory(Provider<NotificationsService> apiServiceProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider,
      Provider<NotificationsDatabase> notificationsDatabaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.notificationEntityMapperProvider = notificationEntityMapperProvider;
    this.notificationsDatabaseProvider = notificationsDatabaseProvider;
  }

  @Override
  public NotificationsMediator get() {
    // Each call yields a new mediator, and the service, mapper and database it receives are
    // whatever the providers return, so whether mediators share one database depends on how those
    // providers are bound.
    return newInstance(apiServiceProvider.get(), notificationEntityMapperProvider.get(), notificationsDatabaseProvider.get());
  }

  public static NotificationsMediator_Factory create(
      Provider<NotificationsService> apiServiceProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider,
      Provider<NotificationsDatabase> notificationsDatabaseProvider) {
    return new NotificationsMediator_Factory(apiServiceProvider, notificationEntityMapperProvider, notificationsDatabaseProvider);
  }

  /**
   * Parameter order here mirrors the constructor, so reordering the constructor means reordering
   * these arguments and the call in get.
   */
  public static NotificationsMediator newInstance(NotificationsService apiService,
      NotificationEntityMapper notificationEntityMapper,
      NotificationsDatabase notificationsDatabase) {
    return new NotificationsMediator(apiService, notificationEntityMapper, notificationsDatabase);
  }
}
