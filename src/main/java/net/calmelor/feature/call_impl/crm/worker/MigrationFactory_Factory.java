/*
 * Lets Dagger obtain MigrationFactory objects, which need no dependencies: create returns one
 * shared factory object, held in a nested class and built on first use, and each get call builds a
 * new MigrationFactory.
 */
package net.calmelor.feature.call_impl.crm.worker;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
