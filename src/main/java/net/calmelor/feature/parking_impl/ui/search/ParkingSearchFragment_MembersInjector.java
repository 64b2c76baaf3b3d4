/*
 * Fills the ViewModelFactory field of a ParkingSearchFragment. create wraps a provider, and each
 * injectMembers call takes one factory from it and passes it to injectFactory, which sets the
 * field.
 */
package net.calmelor.feature.parking_impl.ui.search;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ParkingSearchFragment_MembersInjector implements MembersInjector<ParkingSearchFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private ParkingSearchFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ParkingSearchFragment instance) {
    // A fresh provider lookup happens for every fragment injected.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<ParkingSearchFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new ParkingSearchFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(ParkingSearchFragment instance, ViewModelFactory factory) {
    // This is a direct assignment, so the factory field cannot be private.
    instance.factory = factory;
  }
}
