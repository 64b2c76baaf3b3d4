/*
 * Supplies an IntercomVirtualKeyDao to Dagger. It takes a YardDatabase from the injected provider
 * and passes it to DatabaseModule.Companion.provideIntercomVirtualKeyDao. get() holds no result
 * between calls, so every request goes through the provider and the module again.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.db.dao.IntercomVirtualKeyDao;
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;

public final class DatabaseModule_Companion_ProvideIntercomVirtualKeyDaoFactory implements Factory<IntercomVirtualKeyDao> {
  private final Provider<YardDatabase> yardDatabaseProvider;

  private DatabaseModule_Companion_ProvideIntercomVirtualKeyDaoFactory(
      Provider<YardDatabase> yardDatabaseProvider) {
    this.yardDatabaseProvider = yardDatabaseProvider;
  }

  @Override
  public IntercomVirtualKeyDao get() {
    return provideIntercomVirtualKeyDao(yardDatabaseProvider.get());
  }

  /**
   * This is the sole way to build an instance, because the constructor is private.
   */
  public static DatabaseModule_Companion_ProvideIntercomVirtualKeyDaoFactory create(
      Provider<YardDatabase> yardDatabaseProvider) {
    return new DatabaseModule_Companion_ProvideIntercomVirtualKeyDaoFactory(yardDatabaseProvider);
  }

  /**
   * This can be called directly with a database already in hand. A null return from the module is
   * turned into a NullPointerException rather than being handed back.
   */
  public static IntercomVirtualKeyDao provideIntercomVirtualKeyDao(YardDatabase yardDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideIntercomVirtualKeyDao(yardDatabase));
  }
}
