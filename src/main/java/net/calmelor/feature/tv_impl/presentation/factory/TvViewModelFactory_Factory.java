/*
 * Builds a TvViewModelFactory from a map that links each ViewModel class to the provider that
 * creates it. The map provider is stored at create() time and queried again on every get(), so
 * each call yields a new TvViewModelFactory.
 */
package net.calmelor.feature.tv_impl.presentation.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class TvViewModelFactory_Factory implements Factory<TvViewModelFactory> {
  /**
   * Queried once per get() call.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private TvViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public TvViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static TvViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new TvViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Skips the provider, for callers that already hold the map.
   */
  public static TvViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new TvViewModelFactory(creators);
  }
}
