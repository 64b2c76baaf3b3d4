/*
 * Supplies TvStorageImpl objects, each wrapping a TvDao read from the provider given to create().
 */
package net.calmelor.feature.tv_impl.database.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TvStorageImpl_Factory implements Factory<TvStorageImpl> {
  private final Provider<TvDao> tvDaoProvider;

  private TvStorageImpl_Factory(Provider<TvDao> tvDaoProvider) {
    this.tvDaoProvider = tvDaoProvider;
  }

  @Override
  public TvStorageImpl get() {
    // The DAO provider is consulted on every call, so a new TvStorageImpl is built each time
    // around whatever DAO it returns.
    return newInstance(tvDaoProvider.get());
  }

  public static TvStorageImpl_Factory create(Provider<TvDao> tvDaoProvider) {
    return new TvStorageImpl_Factory(tvDaoProvider);
  }

  public static TvStorageImpl newInstance(TvDao tvDao) {
    return new TvStorageImpl(tvDao);
  }
}
