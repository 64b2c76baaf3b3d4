/*
 * Builds YardViewModelFactory from a map that links each ViewModel class to a
 * javax.inject.Provider for it. get() reads the whole map from creatorsProvider and hands it to
 * the constructor through newInstance. No instance is kept here, so each get() returns a new
 * factory.
 */
package net.calmelor.feature.yard_impl.presentation;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class YardViewModelFactory_Factory implements Factory<YardViewModelFactory> {
  /**
   * The map values are javax.inject.Provider, which matches the constructor parameter that
   * newInstance passes the map to.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private YardViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public YardViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static YardViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new YardViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Static, so a caller that already holds the map can build the factory directly. get() goes
   * through here as well.
   */
  public static YardViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new YardViewModelFactory(creators);
  }
}
