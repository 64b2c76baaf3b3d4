/*
 * Supplies DescriptionDao to Dagger by taking a SubscriptionsDatabase from its provider and
 * passing it to DatabaseModule.Companion.provideDescriptionDao. Each get() repeats both steps, so
 * whether the DAO or the database is shared depends on that module method and on the provider.
 */
package net.calmelor.feature.subscriptions_impl.di.modules;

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

  @Override
  public DescriptionDao get() {
    return provideDescriptionDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDescriptionDaoFactory create(
      Provider<SubscriptionsDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideDescriptionDaoFactory(databaseProvider);
  }

  public static DescriptionDao provideDescriptionDao(SubscriptionsDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDescriptionDao(database));
  }
}
