/*
 * Supplies a YardAccessDao to Dagger. get() draws a YardDatabase from the provider and forwards it
 * to DatabaseModule.Companion.provideYardAccessDao. Nothing is cached, so each call repeats the
 * provider lookup and the module call.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.db.dao.YardAccessDao;
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;

public final class DatabaseModule_Companion_ProvideYardAccessDaoFactory implements Factory<YardAccessDao> {
  private final Provider<YardDatabase> yardDatabaseProvider;

  private DatabaseModule_Companion_ProvideYardAccessDaoFactory(
      Provider<YardDatabase> yardDatabaseProvider) {
    this.yardDatabaseProvider = yardDatabaseProvider;
  }

  @Override
  public YardAccessDao get() {
    return provideYardAccessDao(yardDatabaseProvider.get());
  }

  /**
   * Instances come only from here, because the constructor is private.
   */
  public static DatabaseModule_Companion_ProvideYardAccessDaoFactory create(
      Provider<YardDatabase> yardDatabaseProvider) {
    return new DatabaseModule_Companion_ProvideYardAccessDaoFactory(yardDatabaseProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of passing null on.
   */
  public static YardAccessDao provideYardAccessDao(YardDatabase yardDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideYardAccessDao(yardDatabase));
  }
}
