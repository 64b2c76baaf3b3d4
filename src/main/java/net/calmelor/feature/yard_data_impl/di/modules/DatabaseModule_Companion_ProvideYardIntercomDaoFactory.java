/*
 * Supplies a YardIntercomDao to Dagger by pulling a YardDatabase from its provider and passing it
 * to DatabaseModule.Companion.provideYardIntercomDao. Nothing is stored between get() calls, so
 * each request reaches both the provider and the module.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao;
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;

public final class DatabaseModule_Companion_ProvideYardIntercomDaoFactory implements Factory<YardIntercomDao> {
  private final Provider<YardDatabase> yardDatabaseProvider;

  private DatabaseModule_Companion_ProvideYardIntercomDaoFactory(
      Provider<YardDatabase> yardDatabaseProvider) {
    this.yardDatabaseProvider = yardDatabaseProvider;
  }

  @Override
  public YardIntercomDao get() {
    return provideYardIntercomDao(yardDatabaseProvider.get());
  }

  /**
   * This is the sole creator of instances, because the constructor is private.
   */
  public static DatabaseModule_Companion_ProvideYardIntercomDaoFactory create(
      Provider<YardDatabase> yardDatabaseProvider) {
    return new DatabaseModule_Companion_ProvideYardIntercomDaoFactory(yardDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides ensures a null DAO from the module ends in a NullPointerException
   * rather than a null result.
   */
  public static YardIntercomDao provideYardIntercomDao(YardDatabase yardDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideYardIntercomDao(yardDatabase));
  }
}
