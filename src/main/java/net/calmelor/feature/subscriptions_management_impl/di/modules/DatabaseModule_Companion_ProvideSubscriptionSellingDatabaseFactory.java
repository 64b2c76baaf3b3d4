/*
 * Builds the SubscriptionsDatabase that the DAO factories in this package take as input. It pulls
 * an Android Context and a SubscriptionsDatabaseMigrationsFactory from providers and passes both
 * to DatabaseModule.Companion.provideSubscriptionSellingDatabase.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabase;
import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabaseMigrationsFactory;

public final class DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory implements Factory<SubscriptionsDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionsDatabaseMigrationsFactory> factoryProvider;

  private DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory(
      Provider<Context> contextProvider,
      Provider<SubscriptionsDatabaseMigrationsFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SubscriptionsDatabase get() {
    // Fetches the Context first and then the migrations factory. The class keeps no database
    // between calls, so each get() asks both providers and the module again.
    return provideSubscriptionSellingDatabase(contextProvider.get(), factoryProvider.get());
  }

  /**
   * Only stores the two providers without calling them, so nothing is built until get() runs.
   */
  public static DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<SubscriptionsDatabaseMigrationsFactory> factoryProvider) {
    return new DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory(contextProvider, factoryProvider);
  }

  public static SubscriptionsDatabase provideSubscriptionSellingDatabase(Context context,
      SubscriptionsDatabaseMigrationsFactory factory) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the DAO factories.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideSubscriptionSellingDatabase(context, factory));
  }
}
