/*
 * Supplies SchedulerDao to Dagger by passing a SchedulerDatabase from its provider into
 * DatabaseModule.provideSchedulerDao. A database must therefore be resolvable before any DAO can
 * be produced.
 */
package net.calmelor.component.scheduler_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.data.database.SchedulerDatabase;
import net.calmelor.component.scheduler_impl.data.database.dao.SchedulerDao;

public final class DatabaseModule_ProvideSchedulerDaoFactory implements Factory<SchedulerDao> {
  private final DatabaseModule module;

  private final Provider<SchedulerDatabase> databaseProvider;

  private DatabaseModule_ProvideSchedulerDaoFactory(DatabaseModule module,
      Provider<SchedulerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SchedulerDao get() {
    // The database is requested from the provider on every get(). Whether all DAOs share one
    // database depends on that provider's scoping, not on this class.
    return provideSchedulerDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSchedulerDaoFactory create(DatabaseModule module,
      Provider<SchedulerDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSchedulerDaoFactory(module, databaseProvider);
  }

  public static SchedulerDao provideSchedulerDao(DatabaseModule instance,
      SchedulerDatabase database) {
    // A null DAO returned by the module fails here rather than later where the DAO is used.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerDao(database));
  }
}
