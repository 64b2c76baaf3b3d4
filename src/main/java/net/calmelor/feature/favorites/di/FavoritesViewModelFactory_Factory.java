/*
 * Builds a FavoritesViewModelFactory from a map that pairs each ViewModel class with a
 * javax.inject.Provider of it. The map is resolved from creatorsProvider on every get(), so each
 * call returns a new factory. create wraps the provider; newInstance skips it when the map is
 * already at hand.
 */
package net.calmelor.feature.favorites.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class FavoritesViewModelFactory_Factory implements Factory<FavoritesViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private FavoritesViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public FavoritesViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static FavoritesViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new FavoritesViewModelFactory_Factory(creatorsProvider);
  }

  public static FavoritesViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new FavoritesViewModelFactory(creators);
  }
}
