/*
 * Supplies a TvDao taken from a TvDatabase by TvModule.Companion.provideTvDao. Each get() first
 * asks the database provider and then the module method, so any database setup that provider
 * performs comes before the DAO lookup.
 */
package net.calmelor.feature.tv_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.TvDatabase;
import net.calmelor.feature.tv_impl.database.storage.TvDao;

public final class TvModule_Companion_ProvideTvDaoFactory implements Factory<TvDao> {
  private final Provider<TvDatabase> tvDatabaseProvider;

  private TvModule_Companion_ProvideTvDaoFactory(Provider<TvDatabase> tvDatabaseProvider) {
    this.tvDatabaseProvider = tvDatabaseProvider;
  }

  @Override
  public TvDao get() {
    return provideTvDao(tvDatabaseProvider.get());
  }

  /**
   * Holds the provider without calling it, so no database is requested until get().
   */
  public static TvModule_Companion_ProvideTvDaoFactory create(
      Provider<TvDatabase> tvDatabaseProvider) {
    return new TvModule_Companion_ProvideTvDaoFactory(tvDatabaseProvider);
  }

  /**
   * A null DAO from the module throws a NullPointerException instead of being handed on.
   */
  public static TvDao provideTvDao(TvDatabase tvDatabase) {
    return Preconditions.checkNotNullFromProvides(TvModule.Companion.provideTvDao(tvDatabase));
  }
}
