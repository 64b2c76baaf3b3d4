/*
 * Supplies SearchViewModelFactory instances built from a map of ViewModel classes to their
 * providers. create() wraps a provider of that map. Each get() pulls the current map from it and
 * passes it to newInstance, so every call builds a new factory.
 */
package net.calmelor.feature.search_impl.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class SearchViewModelFactory_Factory implements Factory<SearchViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private SearchViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static SearchViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new SearchViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Can be used directly without a provider; the map goes straight to the constructor.
   */
  public static SearchViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new SearchViewModelFactory(creators);
  }
}
