/*
 * Builds the SubscriptionsDatabase from an Android Context and a
 * SubscriptionsDatabaseMigrationsFactory, both read from providers at call time and forwarded to
 * DatabaseModule.Companion.provideSubscriptionSellingDatabase. The DAO factories in this package
 * take a Provider of this same database type.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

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

  /**
   * Context is fetched before the migrations factory, matching the argument order. Each get()
   * repeats both fetches and the module call, so any single-instance behaviour has to come from
   * how this factory is wrapped, not from this class.
   */
  @Override
  public SubscriptionsDatabase get() {
    return provideSubscriptionSellingDatabase(contextProvider.get(), factoryProvider.get());
  }

  public static DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<SubscriptionsDatabaseMigrationsFactory> factoryProvider) {
    return new DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory(contextProvider, factoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null database into a NullPointerException at this point.
   */
  public static SubscriptionsDatabase provideSubscriptionSellingDatabase(Context context,
      SubscriptionsDatabaseMigrationsFactory migrationsFactory) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideSubscriptionSellingDatabase(context, migrationsFactory));
  }
}
