/*
 * Supplies a YardElevatorDao to Dagger. It takes a YardDatabase from its provider and hands it to
 * DatabaseModule.Companion.provideYardElevatorDao. get() does both steps on every call and holds
 * no result between calls.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.db.dao.YardElevatorDao;
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;

public final class DatabaseModule_Companion_ProvideYardElevatorDaoFactory implements Factory<YardElevatorDao> {
  private final Provider<YardDatabase> yardDatabaseProvider;

  private DatabaseModule_Companion_ProvideYardElevatorDaoFactory(
      Provider<YardDatabase> yardDatabaseProvider) {
    this.yardDatabaseProvider = yardDatabaseProvider;
  }

  @Override
  public YardElevatorDao get() {
    return provideYardElevatorDao(yardDatabaseProvider.get());
  }

  /**
   * This is the only route to an instance, because the constructor is private.
   */
  public static DatabaseModule_Companion_ProvideYardElevatorDaoFactory create(
      Provider<YardDatabase> yardDatabaseProvider) {
    return new DatabaseModule_Companion_ProvideYardElevatorDaoFactory(yardDatabaseProvider);
  }

  /**
   * Callers holding a database can call this directly. A null from the module throws a
   * NullPointerException here.
   */
  public static YardElevatorDao provideYardElevatorDao(YardDatabase yardDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideYardElevatorDao(yardDatabase));
  }
}
