/*
 * Supplies MigrationFactory objects, which need no dependencies. create returns one shared factory
 * held in InstanceHolder, and each get or newInstance call builds a new MigrationFactory.
 */
package net.calmelor.feature.synchronization_impl.workers;

import dagger.internal.Factory;

public final class MigrationFactory_Factory implements Factory<MigrationFactory> {
  @Override
  public MigrationFactory get() {
    return newInstance();
  }

  public static MigrationFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MigrationFactory newInstance() {
    return new MigrationFactory();
  }

  private static final class InstanceHolder {
    static final MigrationFactory_Factory INSTANCE = new MigrationFactory_Factory();
  }
}
