/*
 * Supplies SubscriptionsDatabase to Dagger by asking DatabaseModule.Companion to build it from an
 * Android Context and a SubscriptionsDatabaseMigrationsFactory. get() resolves the context
 * provider first, then the migrations factory provider, and passes both to the static method,
 * which also serves callers that already hold the two values. create() only stores the providers,
 * and nothing is resolved until get() is called.
 */
package net.calmelor.feature.subscriptions_impl.di.modules;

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
    return provideSubscriptionSellingDatabase(contextProvider.get(), factoryProvider.get());
  }

  public static DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<SubscriptionsDatabaseMigrationsFactory> factoryProvider) {
    return new DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory(contextProvider, factoryProvider);
  }

  public static SubscriptionsDatabase provideSubscriptionSellingDatabase(Context context,
      SubscriptionsDatabaseMigrationsFactory factory) {
    // A null result from the module method ends in NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideSubscriptionSellingDatabase(context, factory));
  }
}
