/*
 * Supplies MigrationFactory objects that need no dependencies. The nested holder class keeps one
 * shared factory, which is built the first time create reads it.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker;

import dagger.internal.Factory;

public final class MigrationFactory_Factory implements Factory<MigrationFactory> {
  @Override
  public MigrationFactory get() {
    return newInstance();
  }

  public static MigrationFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new MigrationFactory on every call, even though this factory itself is shared.
   */
  public static MigrationFactory newInstance() {
    return new MigrationFactory();
  }

  private static final class InstanceHolder {
    static final MigrationFactory_Factory INSTANCE = new MigrationFactory_Factory();
  }
}
