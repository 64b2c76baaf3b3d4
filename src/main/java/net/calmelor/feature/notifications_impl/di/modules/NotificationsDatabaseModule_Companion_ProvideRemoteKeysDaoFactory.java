/*
 * Yields a RemoteKeysDao from a NotificationsDatabase through
 * NotificationsDatabaseModule.Companion. It keeps only the database provider. Each get() reads
 * that provider and asks the companion for the DAO. The static provideRemoteKeysDao does the same
 * for a database the caller already holds.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase;
import net.calmelor.feature.notifications_impl.data.database.dao.RemoteKeysDao;

public final class NotificationsDatabaseModule_Companion_ProvideRemoteKeysDaoFactory implements Factory<RemoteKeysDao> {
  private final Provider<NotificationsDatabase> databaseProvider;

  private NotificationsDatabaseModule_Companion_ProvideRemoteKeysDaoFactory(
      Provider<NotificationsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RemoteKeysDao get() {
    return provideRemoteKeysDao(databaseProvider.get());
  }

  public static NotificationsDatabaseModule_Companion_ProvideRemoteKeysDaoFactory create(
      Provider<NotificationsDatabase> databaseProvider) {
    return new NotificationsDatabaseModule_Companion_ProvideRemoteKeysDaoFactory(databaseProvider);
  }

  public static RemoteKeysDao provideRemoteKeysDao(NotificationsDatabase database) {
    // Throws a NullPointerException if the companion returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(NotificationsDatabaseModule.Companion.provideRemoteKeysDao(database));
  }
}
