/*
 * Supplies MigrationFactory objects, which need no dependencies.
 */
package net.calmelor.feature.face_id_impl.domain.workers;

import dagger.internal.Factory;

public final class MigrationFactory_Factory implements Factory<MigrationFactory> {
  @Override
  public MigrationFactory get() {
    return newInstance();
  }

  public static MigrationFactory_Factory create() {
    // Every call returns the same shared factory, held by the nested class, although that
    // factory's get still constructs a new MigrationFactory each time.
    return InstanceHolder.INSTANCE;
  }

  public static MigrationFactory newInstance() {
    return new MigrationFactory();
  }

  /**
   * The Java runtime initialises this holder only on first access, so the shared instance is
   * created lazily on the first create call.
   */
  private static final class InstanceHolder {
    static final MigrationFactory_Factory INSTANCE = new MigrationFactory_Factory();
  }
}
