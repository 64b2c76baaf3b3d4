/*
 * Provides ServicesDatabaseMigrationsFactoryImpl instances through one shared factory object, and
 * each get() call builds a new migrations factory.
 */
package net.calmelor.library.services_impl.data.db.factory;

import dagger.internal.Factory;

public final class ServicesDatabaseMigrationsFactoryImpl_Factory implements Factory<ServicesDatabaseMigrationsFactoryImpl> {
  @Override
  public ServicesDatabaseMigrationsFactoryImpl get() {
    return newInstance();
  }

  public static ServicesDatabaseMigrationsFactoryImpl_Factory create() {
    // Returns the one holder-owned factory, so repeated create() calls hand back the same object.
    return InstanceHolder.INSTANCE;
  }

  public static ServicesDatabaseMigrationsFactoryImpl newInstance() {
    return new ServicesDatabaseMigrationsFactoryImpl();
  }

  /**
   * The JVM initializes this holder only on first access, which makes INSTANCE lazily created and
   * set up exactly once, even across threads.
   */
  private static final class InstanceHolder {
    static final ServicesDatabaseMigrationsFactoryImpl_Factory INSTANCE = new ServicesDatabaseMigrationsFactoryImpl_Factory();
  }
}
