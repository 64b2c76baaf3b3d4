/*
 * Supplies MigrationFactory instances for Dagger: one shared factory object, held lazily by a
 * nested holder class, builds a fresh MigrationFactory on every get() call.
 */
package net.calmelor.feature.tv_impl.domain.worker;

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
