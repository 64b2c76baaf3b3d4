/*
 * Builds a ParkingViewModelFactory from a map that links each ViewModel class to a
 * javax.inject.Provider for it, and obtains that map through a Dagger provider.
 */
package net.calmelor.feature.parking_impl.ui;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ParkingViewModelFactory_Factory implements Factory<ParkingViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private ParkingViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ParkingViewModelFactory get() {
    // The map is fetched from the provider on each get, so every factory built here holds whatever
    // map the binding returns at that moment.
    return newInstance(creatorsProvider.get());
  }

  public static ParkingViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ParkingViewModelFactory_Factory(creatorsProvider);
  }

  public static ParkingViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ParkingViewModelFactory(creators);
  }
}
