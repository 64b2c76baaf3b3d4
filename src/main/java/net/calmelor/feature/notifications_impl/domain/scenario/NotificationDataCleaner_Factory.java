/*
 * Builds NotificationDataCleaner objects for a Dagger graph from a NotificationsDatabase provider
 * and a CountNotificationsRepository provider. create stores both, get resolves them, and
 * newInstance runs the cleaner constructor, so each cleaner holds the database and the count
 * repository it was given.
 */
package net.calmelor.feature.notifications_impl.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase;
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;

public final class NotificationDataCleaner_Factory implements Factory<NotificationDataCleaner> {
  private final Provider<NotificationsDatabase> notificationsDatabaseProvider;

  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  private NotificationDataCleaner_Factory(
      Provider<NotificationsDatabase> notificationsDatabaseProvider,
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    this.notificationsDatabaseProvider = notificationsDatabaseProvider;
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
  }

  @Override
  public NotificationDataCleaner get() {
    // Resolves the database before the count repository, since Java evaluates arguments left to
    // right, and returns a new cleaner on every call.
    return newInstance(notificationsDatabaseProvider.get(), countNotificationsRepositoryProvider.get());
  }

  public static NotificationDataCleaner_Factory create(
      Provider<NotificationsDatabase> notificationsDatabaseProvider,
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    return new NotificationDataCleaner_Factory(notificationsDatabaseProvider, countNotificationsRepositoryProvider);
  }

  /**
   * Skips the providers; both values pass to the constructor in this order.
   */
  public static NotificationDataCleaner newInstance(NotificationsDatabase notificationsDatabase,
      CountNotificationsRepository countNotificationsRepository) {
    return new NotificationDataCleaner(notificationsDatabase, countNotificationsRepository);
  }
}
