/*
 * Builds an AdvertisingViewModelFactory from a map that pairs each ViewModel class with a
 * javax.inject.Provider able to create it. The map is resolved from its Dagger provider on every
 * get().
 */
package net.calmelor.component.advertising_impl.di.module;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class AdvertisingViewModelFactory_Factory implements Factory<AdvertisingViewModelFactory> {
  /**
   * The map values are javax.inject providers, so the map holds creators rather than ready
   * ViewModel instances.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private AdvertisingViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public AdvertisingViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static AdvertisingViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new AdvertisingViewModelFactory_Factory(creatorsProvider);
  }

  public static AdvertisingViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    // The map is passed to the constructor as is, with no copy or null check.
    return new AdvertisingViewModelFactory(creators);
  }
}
