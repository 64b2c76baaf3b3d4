/*
 * Supplies the EventsDatabaseMigrationFactory from
 * DatabaseModule.Companion.provideEventsDatabaseMigrationFactory, which takes no inputs, so the
 * factory holds no state and create hands back one shared instance.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.feature.call_impl.db.events.EventsDatabaseMigrationFactory;

public final class DatabaseModule_Companion_ProvideEventsDatabaseMigrationFactoryFactory implements Factory<EventsDatabaseMigrationFactory> {
  @Override
  public EventsDatabaseMigrationFactory get() {
    return provideEventsDatabaseMigrationFactory();
  }

  public static DatabaseModule_Companion_ProvideEventsDatabaseMigrationFactoryFactory create() {
    // Returns the same instance each time instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static EventsDatabaseMigrationFactory provideEventsDatabaseMigrationFactory() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideEventsDatabaseMigrationFactory());
  }

  /**
   * The JVM initializes this nested class, and so builds INSTANCE, only on first use inside
   * create.
   */
  private static final class InstanceHolder {
    static final DatabaseModule_Companion_ProvideEventsDatabaseMigrationFactoryFactory INSTANCE = new DatabaseModule_Companion_ProvideEventsDatabaseMigrationFactoryFactory();
  }
}
