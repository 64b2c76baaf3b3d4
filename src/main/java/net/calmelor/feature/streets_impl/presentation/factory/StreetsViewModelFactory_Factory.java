/*
 * Builds a StreetsViewModelFactory from a map keyed by view-model class whose values are providers
 * of ViewModel. get() reads the map from its provider at call time and passes it to newInstance,
 * which constructs a fresh factory on every call.
 */
package net.calmelor.feature.streets_impl.presentation.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class StreetsViewModelFactory_Factory implements Factory<StreetsViewModelFactory> {
  /**
   * The map values are javax.inject providers rather than view models, so the factory receives
   * ways to create view models, not ready objects.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private StreetsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public StreetsViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static StreetsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new StreetsViewModelFactory_Factory(creatorsProvider);
  }

  public static StreetsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new StreetsViewModelFactory(creators);
  }
}
