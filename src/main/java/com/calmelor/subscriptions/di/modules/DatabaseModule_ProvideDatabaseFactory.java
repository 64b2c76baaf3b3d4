/*
 * Supplies the SubscriptionDatabase by calling DatabaseModule.provideDatabase with a Context taken
 * from its provider, passing the result through Dagger's null check before returning it.
 */
package com.calmelor.subscriptions.di.modules;

import android.content.Context;

import com.calmelor.subscriptions.core.db.SubscriptionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<SubscriptionDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides makes a null return from the module method fail at once with a
   * NullPointerException rather than letting null reach the classes that depend on the database.
   */
  public static SubscriptionDatabase provideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
