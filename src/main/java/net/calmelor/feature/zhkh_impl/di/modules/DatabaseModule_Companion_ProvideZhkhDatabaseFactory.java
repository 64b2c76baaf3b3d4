/*
 * Supplies the ZhkhDatabase by resolving a Context and a ZhkhDatabaseMigrationsFactory and passing
 * both to DatabaseModule.Companion.provideZhkhDatabase. The DAO factories in this package consume
 * a database of this type through their own providers.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.ZhkhDatabase;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.factory.ZhkhDatabaseMigrationsFactory;

public final class DatabaseModule_Companion_ProvideZhkhDatabaseFactory implements Factory<ZhkhDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<ZhkhDatabaseMigrationsFactory> factoryProvider;

  private DatabaseModule_Companion_ProvideZhkhDatabaseFactory(Provider<Context> contextProvider,
      Provider<ZhkhDatabaseMigrationsFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ZhkhDatabase get() {
    // Java evaluates arguments left to right, so contextProvider is resolved before
    // factoryProvider. Both are resolved again on each get, so every call reaches the module
    // method; whether one database is shared depends on how this factory's binding is scoped.
    return provideZhkhDatabase(contextProvider.get(), factoryProvider.get());
  }

  public static DatabaseModule_Companion_ProvideZhkhDatabaseFactory create(
      Provider<Context> contextProvider, Provider<ZhkhDatabaseMigrationsFactory> factoryProvider) {
    return new DatabaseModule_Companion_ProvideZhkhDatabaseFactory(contextProvider, factoryProvider);
  }

  public static ZhkhDatabase provideZhkhDatabase(Context context,
      ZhkhDatabaseMigrationsFactory factory) {
    // A null database from the module becomes a NullPointerException here, so the DAO factories
    // never receive null from this method.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideZhkhDatabase(context, factory));
  }
}
