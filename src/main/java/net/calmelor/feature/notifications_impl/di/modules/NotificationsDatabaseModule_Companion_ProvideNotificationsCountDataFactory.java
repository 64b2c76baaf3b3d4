/*
 * Yields a NotificationsCountDao from a NotificationsDatabase through
 * NotificationsDatabaseModule.Companion. The method name provideNotificationsCountData does not
 * match the DAO type it returns, so search for that exact name when tracing the binding. Each
 * get() pulls the database from its provider and delegates to the static method, which keeps no
 * state.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase;
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationsCountDao;

public final class NotificationsDatabaseModule_Companion_ProvideNotificationsCountDataFactory implements Factory<NotificationsCountDao> {
  private final Provider<NotificationsDatabase> databaseProvider;

  private NotificationsDatabaseModule_Companion_ProvideNotificationsCountDataFactory(
      Provider<NotificationsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationsCountDao get() {
    return provideNotificationsCountData(databaseProvider.get());
  }

  public static NotificationsDatabaseModule_Companion_ProvideNotificationsCountDataFactory create(
      Provider<NotificationsDatabase> databaseProvider) {
    return new NotificationsDatabaseModule_Companion_ProvideNotificationsCountDataFactory(databaseProvider);
  }

  public static NotificationsCountDao provideNotificationsCountData(NotificationsDatabase database) {
    // A null from the companion becomes a NullPointerException, so callers never receive a null
    // count DAO.
    return Preconditions.checkNotNullFromProvides(NotificationsDatabaseModule.Companion.provideNotificationsCountData(database));
  }
}
