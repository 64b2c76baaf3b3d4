/*
 * Creates a NotificationsDatabase from an Android Context and a
 * NotificationsDatabaseMigrationsFactory by delegating to NotificationsDatabaseModule.Companion.
 * Two providers are held. Every get() reads both again and passes them to the static
 * provideNotificationsDatabase, which callers can also use with ready values. This class adds no
 * caching, so building the database once relies on the scope of whoever wraps this factory.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase;
import net.calmelor.feature.notifications_impl.data.database.factory.NotificationsDatabaseMigrationsFactory;

public final class NotificationsDatabaseModule_Companion_ProvideNotificationsDatabaseFactory implements Factory<NotificationsDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsDatabaseMigrationsFactory> factoryProvider;

  private NotificationsDatabaseModule_Companion_ProvideNotificationsDatabaseFactory(
      Provider<Context> contextProvider,
      Provider<NotificationsDatabaseMigrationsFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationsDatabase get() {
    // The context is obtained before the migrations factory. If either provider throws, no
    // database call is made.
    return provideNotificationsDatabase(contextProvider.get(), factoryProvider.get());
  }

  public static NotificationsDatabaseModule_Companion_ProvideNotificationsDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<NotificationsDatabaseMigrationsFactory> factoryProvider) {
    return new NotificationsDatabaseModule_Companion_ProvideNotificationsDatabaseFactory(contextProvider, factoryProvider);
  }

  public static NotificationsDatabase provideNotificationsDatabase(Context context,
      NotificationsDatabaseMigrationsFactory factory) {
    // If the companion returns null, this throws a NullPointerException rather than handing an
    // absent database to the DAO factories that depend on it.
    return Preconditions.checkNotNullFromProvides(NotificationsDatabaseModule.Companion.provideNotificationsDatabase(context, factory));
  }
}
