/*
 * Supplies TargetAudienceDao by resolving a SubscriptionsDatabase from its provider and handing it
 * to DatabaseModule.Companion.provideTargetAudienceDao. create() only stores the provider; each
 * get() resolves it again and asks the module anew.
 */
package net.calmelor.feature.subscriptions_impl.di.modules;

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
    return provideTargetAudienceDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideTargetAudienceDaoFactory create(
      Provider<SubscriptionsDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideTargetAudienceDaoFactory(databaseProvider);
  }

  /**
   * Can be called directly with a database already in hand; a null return from the module method
   * throws NullPointerException through checkNotNullFromProvides.
   */
  public static TargetAudienceDao provideTargetAudienceDao(SubscriptionsDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideTargetAudienceDao(database));
  }
}
