/*
 * Supplies FavoritesUiMapper instances through a Factory; get delegates to newInstance, so every
 * call builds a new mapper.
 */
package net.calmelor.feature.favorites.data.mapper;

import dagger.internal.Factory;

public final class FavoritesUiMapper_Factory implements Factory<FavoritesUiMapper> {
  @Override
  public FavoritesUiMapper get() {
    return newInstance();
  }

  public static FavoritesUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesUiMapper newInstance() {
    return new FavoritesUiMapper();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    static final FavoritesUiMapper_Factory INSTANCE = new FavoritesUiMapper_Factory();
  }
}
