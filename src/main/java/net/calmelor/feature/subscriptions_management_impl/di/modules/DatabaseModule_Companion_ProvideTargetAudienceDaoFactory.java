/*
 * Supplies a TargetAudienceDao from the SubscriptionsDatabase held by the provider, using
 * DatabaseModule.Companion.provideTargetAudienceDao. It works the same way as the DescriptionDao
 * factory in this package and also caches nothing.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabase;
import net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao;

public final class DatabaseModule_Companion_ProvideTargetAudienceDaoFactory implements Factory<TargetAudienceDao> {
  private final Provider<SubscriptionsDatabase> databaseProvider;

  private DatabaseModule_Companion_ProvideTargetAudienceDaoFactory(
      Provider<SubscriptionsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TargetAudienceDao get() {
    // The database is looked up on every call, not once at construction.
    return provideTargetAudienceDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideTargetAudienceDaoFactory create(
      Provider<SubscriptionsDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideTargetAudienceDaoFactory(databaseProvider);
  }

  public static TargetAudienceDao provideTargetAudienceDao(SubscriptionsDatabase database) {
    // Throws NullPointerException if the module method yields null, so a DAO that is handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideTargetAudienceDao(database));
  }
}
