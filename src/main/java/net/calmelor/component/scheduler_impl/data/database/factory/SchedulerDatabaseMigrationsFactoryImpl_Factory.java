/*
 * Supplies SchedulerDatabaseMigrationsFactoryImpl to Dagger through one shared, stateless factory
 * object. Each get() builds a fresh instance with the no-argument constructor.
 */
package net.calmelor.component.scheduler_impl.data.database.factory;

import dagger.internal.Factory;

public final class SchedulerDatabaseMigrationsFactoryImpl_Factory implements Factory<SchedulerDatabaseMigrationsFactoryImpl> {
  @Override
  public SchedulerDatabaseMigrationsFactoryImpl get() {
    return newInstance();
  }

  public static SchedulerDatabaseMigrationsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerDatabaseMigrationsFactoryImpl newInstance() {
    return new SchedulerDatabaseMigrationsFactoryImpl();
  }

  /**
   * The JVM initializes this holder once, on first access, so INSTANCE is created lazily when
   * create() is first called.
   */
  private static final class InstanceHolder {
    static final SchedulerDatabaseMigrationsFactoryImpl_Factory INSTANCE = new SchedulerDatabaseMigrationsFactoryImpl_Factory();
  }
}
