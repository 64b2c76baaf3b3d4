/*
 * Supplies the YardDatabase that every DAO factory in this package depends on. get() pulls an
 * Android Context and a YardDatabaseMigrationFactory from their providers and passes both to
 * DatabaseModule.Companion.provideYardDatabase. This factory keeps no instance itself, so whether
 * one database is shared depends on how it is scoped where it is wired in.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;
import net.calmelor.feature.yard_data_impl.data.db.db.factory.YardDatabaseMigrationFactory;

public final class DatabaseModule_Companion_ProvideYardDatabaseFactory implements Factory<YardDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<YardDatabaseMigrationFactory> factoryProvider;

  private DatabaseModule_Companion_ProvideYardDatabaseFactory(Provider<Context> contextProvider,
      Provider<YardDatabaseMigrationFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public YardDatabase get() {
    // The context provider is read first, then the migration factory provider, and both are read
    // again on every call.
    return provideYardDatabase(contextProvider.get(), factoryProvider.get());
  }

  /**
   * This is the only way to construct the factory, because the constructor is private.
   */
  public static DatabaseModule_Companion_ProvideYardDatabaseFactory create(
      Provider<Context> contextProvider, Provider<YardDatabaseMigrationFactory> factoryProvider) {
    return new DatabaseModule_Companion_ProvideYardDatabaseFactory(contextProvider, factoryProvider);
  }

  public static YardDatabase provideYardDatabase(Context context,
      YardDatabaseMigrationFactory factory) {
    // A null database from the module triggers a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideYardDatabase(context, factory));
  }
}
