/*
 * Supplies StreetsDatabaseMigrationsFactoryImpl instances: create() hands back one shared factory
 * object, and each get() or newInstance() call builds a new migrations factory with its
 * no-argument constructor.
 */
package net.calmelor.feature.streets_impl.database.factory;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreetsDatabaseMigrationsFactoryImpl_Factory implements Factory<StreetsDatabaseMigrationsFactoryImpl> {
  @Override
  public StreetsDatabaseMigrationsFactoryImpl get() {
    return newInstance();
  }

  public static StreetsDatabaseMigrationsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreetsDatabaseMigrationsFactoryImpl newInstance() {
    return new StreetsDatabaseMigrationsFactoryImpl();
  }

  // Holder idiom: the JVM initializes INSTANCE only when create() first touches this class, and
  // class initialization makes that single creation thread-safe without locking.
  private static final class InstanceHolder {
    static final StreetsDatabaseMigrationsFactoryImpl_Factory INSTANCE = new StreetsDatabaseMigrationsFactoryImpl_Factory();
  }
}
