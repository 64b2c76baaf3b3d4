/*
 * Produces the TdDatabase by handing a Context and a TdDatabaseMigrationFactory, each resolved
 * from its provider, to DatabaseModule.Companion.provideYardDatabase. It follows the same shape as
 * the events-database factory, with the TdDatabase migration type in place of the events one.
 */
package net.calmelor.feature.call_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.db.TdDatabase;
import net.calmelor.feature.call_impl.db.TdDatabaseMigrationFactory;

public final class DatabaseModule_Companion_ProvideYardDatabaseFactory implements Factory<TdDatabase> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the migration factory that is passed to the module method together with the context.
   */
  private final Provider<TdDatabaseMigrationFactory> factoryProvider;

  private DatabaseModule_Companion_ProvideYardDatabaseFactory(Provider<Context> contextProvider,
      Provider<TdDatabaseMigrationFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TdDatabase get() {
    // Both dependencies are fetched fresh per call, context first.
    return provideYardDatabase(contextProvider.get(), factoryProvider.get());
  }

  public static DatabaseModule_Companion_ProvideYardDatabaseFactory create(
      Provider<Context> contextProvider, Provider<TdDatabaseMigrationFactory> factoryProvider) {
    return new DatabaseModule_Companion_ProvideYardDatabaseFactory(contextProvider, factoryProvider);
  }

  public static TdDatabase provideYardDatabase(Context context,
      TdDatabaseMigrationFactory factory) {
    // A null return from the module method throws NullPointerException, so dependents never get a
    // null database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideYardDatabase(context, factory));
  }
}
