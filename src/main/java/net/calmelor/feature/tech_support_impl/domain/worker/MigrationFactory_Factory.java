/*
 * Supplies MigrationFactory objects, which need no dependencies; get() and newInstance() each
 * construct a fresh one.
 */
package net.calmelor.feature.tech_support_impl.domain.worker;

import dagger.internal.Factory;

public final class MigrationFactory_Factory implements Factory<MigrationFactory> {
  @Override
  public MigrationFactory get() {
    return newInstance();
  }

  public static MigrationFactory_Factory create() {
    // The factory holds no state, so one instance, created when InstanceHolder is first touched,
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static MigrationFactory newInstance() {
    return new MigrationFactory();
  }

  private static final class InstanceHolder {
    static final MigrationFactory_Factory INSTANCE = new MigrationFactory_Factory();
  }
}
