/*
 * Supplies the TdDatabaseMigrationFactory from the argument-free
 * DatabaseModule.Companion.provideTdDatabaseMigrationFactory; because it has no state, create
 * returns one lazily built instance.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.feature.call_impl.db.TdDatabaseMigrationFactory;

public final class DatabaseModule_Companion_ProvideTdDatabaseMigrationFactoryFactory implements Factory<TdDatabaseMigrationFactory> {
  @Override
  public TdDatabaseMigrationFactory get() {
    // Calls the module method anew on each get; this factory caches nothing.
    return provideTdDatabaseMigrationFactory();
  }

  public static DatabaseModule_Companion_ProvideTdDatabaseMigrationFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TdDatabaseMigrationFactory provideTdDatabaseMigrationFactory() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideTdDatabaseMigrationFactory());
  }

  /**
   * INSTANCE is created when the JVM first initializes this nested class, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    static final DatabaseModule_Companion_ProvideTdDatabaseMigrationFactoryFactory INSTANCE = new DatabaseModule_Companion_ProvideTdDatabaseMigrationFactoryFactory();
  }
}
