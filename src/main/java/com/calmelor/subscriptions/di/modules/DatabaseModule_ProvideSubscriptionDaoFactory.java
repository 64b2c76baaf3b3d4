/*
 * Supplies the SubscriptionDao by taking a SubscriptionDatabase from its provider and asking the
 * DatabaseModule instance for the DAO of that database, with Dagger's non-null check applied to
 * the result.
 */
package com.calmelor.subscriptions.di.modules;

import com.calmelor.subscriptions.core.db.SubscriptionDao;
import com.calmelor.subscriptions.core.db.SubscriptionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideSubscriptionDaoFactory implements Factory<SubscriptionDao> {
  private final DatabaseModule module;

  private final Provider<SubscriptionDatabase> dbProvider;

  private DatabaseModule_ProvideSubscriptionDaoFactory(DatabaseModule module,
      Provider<SubscriptionDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SubscriptionDao get() {
    // The database provider is read on every get, so the DAO comes from whatever database instance
    // that provider returns at that moment.
    return provideSubscriptionDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideSubscriptionDaoFactory create(DatabaseModule module,
      Provider<SubscriptionDatabase> dbProvider) {
    return new DatabaseModule_ProvideSubscriptionDaoFactory(module, dbProvider);
  }

  public static SubscriptionDao provideSubscriptionDao(DatabaseModule instance,
      SubscriptionDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionDao(db));
  }
}
