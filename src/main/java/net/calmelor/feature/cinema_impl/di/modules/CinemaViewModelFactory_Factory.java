/*
 * Constructs CinemaViewModelFactory from a map that pairs each ViewModel class with a
 * javax.inject.Provider for it. get() resolves the whole map from its provider and passes it to
 * newInstance, which calls the constructor directly with no null check, unlike the module-backed
 * factories.
 */
package net.calmelor.feature.cinema_impl.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class CinemaViewModelFactory_Factory implements Factory<CinemaViewModelFactory> {
  /**
   * Map values are providers, not ViewModels, so the map itself holds no ViewModel instances.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private CinemaViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public CinemaViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static CinemaViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new CinemaViewModelFactory_Factory(creatorsProvider);
  }

  public static CinemaViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new CinemaViewModelFactory(creators);
  }
}
