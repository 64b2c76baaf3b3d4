/*
 * Supplies new MigrationFactory objects with no dependencies. The create method returns one
 * factory instance, built on first use through the nested holder class.
 */
package net.calmelor.feature.chat_impl.domain.worker;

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
