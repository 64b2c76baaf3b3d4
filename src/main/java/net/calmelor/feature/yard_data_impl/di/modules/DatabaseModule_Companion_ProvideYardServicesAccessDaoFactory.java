/*
 * Supplies a YardServicesAccessDao to Dagger. get() asks the provider for a YardDatabase and
 * forwards it to DatabaseModule.Companion.provideYardServicesAccessDao. The factory stores only
 * the provider, so each get() call repeats the lookup and the module call.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.db.dao.YardServicesAccessDao;
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;

public final class DatabaseModule_Companion_ProvideYardServicesAccessDaoFactory implements Factory<YardServicesAccessDao> {
  private final Provider<YardDatabase> yardDatabaseProvider;

  private DatabaseModule_Companion_ProvideYardServicesAccessDaoFactory(
      Provider<YardDatabase> yardDatabaseProvider) {
    this.yardDatabaseProvider = yardDatabaseProvider;
  }

  @Override
  public YardServicesAccessDao get() {
    return provideYardServicesAccessDao(yardDatabaseProvider.get());
  }

  /**
   * This is the only way to create the factory, because its constructor is private.
   */
  public static DatabaseModule_Companion_ProvideYardServicesAccessDaoFactory create(
      Provider<YardDatabase> yardDatabaseProvider) {
    return new DatabaseModule_Companion_ProvideYardServicesAccessDaoFactory(yardDatabaseProvider);
  }

  /**
   * This can be used without a provider when a database is already at hand. A null DAO from the
   * module makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static YardServicesAccessDao provideYardServicesAccessDao(YardDatabase yardDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideYardServicesAccessDao(yardDatabase));
  }
}
