/*
 * Factory for NotificationsDatabaseMigrationsFactoryImpl, which needs no dependencies. create
 * returns one shared factory, and each get or newInstance builds a new instance.
 */
package net.calmelor.feature.notifications_impl.data.database.factory;

import dagger.internal.Factory;

public final class NotificationsDatabaseMigrationsFactoryImpl_Factory implements Factory<NotificationsDatabaseMigrationsFactoryImpl> {
  @Override
  public NotificationsDatabaseMigrationsFactoryImpl get() {
    return newInstance();
  }

  public static NotificationsDatabaseMigrationsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsDatabaseMigrationsFactoryImpl newInstance() {
    return new NotificationsDatabaseMigrationsFactoryImpl();
  }

  /**
   * The holder delays creating the shared factory until create first touches it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    static final NotificationsDatabaseMigrationsFactoryImpl_Factory INSTANCE = new NotificationsDatabaseMigrationsFactoryImpl_Factory();
  }
}
