/*
 * Sets the single injected field of a ParkingItemFragment, its ViewModelFactory, from a Dagger
 * provider.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ParkingItemFragment_MembersInjector implements MembersInjector<ParkingItemFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private ParkingItemFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ParkingItemFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new ParkingItemFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ParkingItemFragment instance) {
    // The provider is resolved again on every injection. injectFactory then assigns the result,
    // with no null check, directly to the fragment's factory field, which must be visible within
    // this package.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ParkingItemFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
