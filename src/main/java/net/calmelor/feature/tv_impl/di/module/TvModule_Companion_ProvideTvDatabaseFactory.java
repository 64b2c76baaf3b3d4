/*
 * Supplies a TvDatabase built by TvModule.Companion.provideTvDatabase from an Android Context and
 * a TvMigrationsFactory. On each get() the Context provider is read before the migrations
 * provider, and the module method runs again, because this class keeps no database instance
 * between calls.
 */
package net.calmelor.feature.tv_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.TvDatabase;
import net.calmelor.feature.tv_impl.database.TvMigrationsFactory;

public final class TvModule_Companion_ProvideTvDatabaseFactory implements Factory<TvDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<TvMigrationsFactory> factoryProvider;

  private TvModule_Companion_ProvideTvDatabaseFactory(Provider<Context> contextProvider,
      Provider<TvMigrationsFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TvDatabase get() {
    return provideTvDatabase(contextProvider.get(), factoryProvider.get());
  }

  /**
   * Only stores the two providers. Neither the Context nor the migrations factory is requested
   * before the first get().
   */
  public static TvModule_Companion_ProvideTvDatabaseFactory create(
      Provider<Context> contextProvider, Provider<TvMigrationsFactory> factoryProvider) {
    return new TvModule_Companion_ProvideTvDatabaseFactory(contextProvider, factoryProvider);
  }

  /**
   * This is the static path for callers holding both values. A null database from the module
   * throws a NullPointerException from checkNotNullFromProvides.
   */
  public static TvDatabase provideTvDatabase(Context context, TvMigrationsFactory factory) {
    return Preconditions.checkNotNullFromProvides(TvModule.Companion.provideTvDatabase(context, factory));
  }
}
