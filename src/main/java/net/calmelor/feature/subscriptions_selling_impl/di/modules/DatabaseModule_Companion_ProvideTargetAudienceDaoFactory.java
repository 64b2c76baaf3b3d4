/*
 * Produces a TargetAudienceDao from a SubscriptionsDatabase obtained through databaseProvider,
 * delegating the lookup to DatabaseModule.Companion.provideTargetAudienceDao. Instances come only
 * from create(), because the constructor is private.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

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

  /**
   * databaseProvider is consulted on every call, so whether successive DAOs share one database
   * depends on what that provider returns.
   */
  @Override
  public TargetAudienceDao get() {
    return provideTargetAudienceDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideTargetAudienceDaoFactory create(
      Provider<SubscriptionsDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideTargetAudienceDaoFactory(databaseProvider);
  }

  /**
   * Usable without a factory instance; throws NullPointerException if the module hands back null.
   */
  public static TargetAudienceDao provideTargetAudienceDao(SubscriptionsDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideTargetAudienceDao(database));
  }
}
