/*
 * Supplies a DescriptionDao by asking the provider for the SubscriptionsDatabase and passing it to
 * DatabaseModule.Companion.provideDescriptionDao. The factory keeps no instance, so each get()
 * fetches the database again and calls the module method anew.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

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
    // Resolves the database only when get() runs, not at construction, so the factory can be
    // created before the database exists.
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
