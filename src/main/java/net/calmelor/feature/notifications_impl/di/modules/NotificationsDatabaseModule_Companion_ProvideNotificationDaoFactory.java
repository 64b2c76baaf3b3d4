/*
 * Yields a NotificationDao taken from a NotificationsDatabase through
 * NotificationsDatabaseModule.Companion. Because the companion is reached statically, no module
 * instance is stored; only the database provider is kept. Each get() reads the database and asks
 * the companion for the DAO.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase;
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationDao;

public final class NotificationsDatabaseModule_Companion_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final Provider<NotificationsDatabase> databaseProvider;

  private NotificationsDatabaseModule_Companion_ProvideNotificationDaoFactory(
      Provider<NotificationsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    // Whether every DAO comes from the same database object depends on how databaseProvider is
    // scoped; this class just calls it each time.
    return provideNotificationDao(databaseProvider.get());
  }

  public static NotificationsDatabaseModule_Companion_ProvideNotificationDaoFactory create(
      Provider<NotificationsDatabase> databaseProvider) {
    return new NotificationsDatabaseModule_Companion_ProvideNotificationDaoFactory(databaseProvider);
  }

  public static NotificationDao provideNotificationDao(NotificationsDatabase database) {
    // Throws a NullPointerException if the companion returns a null DAO.
    return Preconditions.checkNotNullFromProvides(NotificationsDatabaseModule.Companion.provideNotificationDao(database));
  }
}
