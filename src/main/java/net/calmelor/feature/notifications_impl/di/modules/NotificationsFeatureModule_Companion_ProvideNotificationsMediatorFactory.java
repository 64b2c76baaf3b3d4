/*
 * Builds a NotificationsMediator from a notifications API service, an entity mapper and a
 * NotificationsDatabase by delegating to
 * NotificationsFeatureModule.Companion.provideNotificationsMediator. create stores the three
 * providers. get resolves them on each call and routes the values through the static
 * provideNotificationsMediator, which turns a null result into a NullPointerException.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase;
import net.calmelor.feature.notifications_impl.data.mapper.NotificationEntityMapper;
import net.calmelor.feature.notifications_impl.data.network.NotificationsService;
import net.calmelor.feature.notifications_impl.domain.source.NotificationsMediator;

/**
 * Holds no built mediator, so repeated get() calls each run the module method again.
 */
public final class NotificationsFeatureModule_Companion_ProvideNotificationsMediatorFactory implements Factory<NotificationsMediator> {
  private final Provider<NotificationsService> apiServiceProvider;

  private final Provider<NotificationEntityMapper> notificationEntityMapperProvider;

  private final Provider<NotificationsDatabase> dbProvider;

  private NotificationsFeatureModule_Companion_ProvideNotificationsMediatorFactory(
      Provider<NotificationsService> apiServiceProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider,
      Provider<NotificationsDatabase> dbProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.notificationEntityMapperProvider = notificationEntityMapperProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationsMediator get() {
    // Providers are read in the order service, mapper, database, with one get() each per call; the
    // database passed is whatever dbProvider returns at that moment.
    return provideNotificationsMediator(apiServiceProvider.get(), notificationEntityMapperProvider.get(), dbProvider.get());
  }

  public static NotificationsFeatureModule_Companion_ProvideNotificationsMediatorFactory create(
      Provider<NotificationsService> apiServiceProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider,
      Provider<NotificationsDatabase> dbProvider) {
    return new NotificationsFeatureModule_Companion_ProvideNotificationsMediatorFactory(apiServiceProvider, notificationEntityMapperProvider, dbProvider);
  }

  /**
   * Can be called directly with ready values; the only logic it adds is the non-null check on the
   * module's return.
   */
  public static NotificationsMediator provideNotificationsMediator(NotificationsService apiService,
      NotificationEntityMapper notificationEntityMapper, NotificationsDatabase db) {
    return Preconditions.checkNotNullFromProvides(NotificationsFeatureModule.Companion.provideNotificationsMediator(apiService, notificationEntityMapper, db));
  }
}
