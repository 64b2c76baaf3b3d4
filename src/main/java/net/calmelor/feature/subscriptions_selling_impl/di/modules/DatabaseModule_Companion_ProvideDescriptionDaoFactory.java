/*
 * Supplies a DescriptionDao by getting a SubscriptionsDatabase from the database provider and
 * passing it to DatabaseModule.Companion.provideDescriptionDao. The factory is built only through
 * create(), and the static provideDescriptionDao can be called directly with a database already in
 * hand.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabase;
import net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao;

public final class DatabaseModule_Companion_ProvideDescriptionDaoFactory implements Factory<DescriptionDao> {
  private final Provider<SubscriptionsDatabase> databaseProvider;

  private DatabaseModule_Companion_ProvideDescriptionDaoFactory(
      Provider<SubscriptionsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * Nothing is cached here: each call fetches the database again and asks the module for a DAO.
   */
  @Override
  public DescriptionDao get() {
    return provideDescriptionDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDescriptionDaoFactory create(
      Provider<SubscriptionsDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideDescriptionDaoFactory(databaseProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of reaching the
   * caller.
   */
  public static DescriptionDao provideDescriptionDao(SubscriptionsDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDescriptionDao(database));
  }
}
