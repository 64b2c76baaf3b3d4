/*
 * Fills the ViewModelFactory field of a ParkingSettingsFragment. create wraps a provider, and each
 * injectMembers call takes one factory from it and passes it to injectFactory, which writes the
 * field.
 */
package net.calmelor.feature.parking_impl.ui.settings;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ParkingSettingsFragment_MembersInjector implements MembersInjector<ParkingSettingsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private ParkingSettingsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ParkingSettingsFragment instance) {
    // The provider is asked once for each fragment injected.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<ParkingSettingsFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new ParkingSettingsFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(ParkingSettingsFragment instance, ViewModelFactory factory) {
    // This is a direct field write, so the factory field must be reachable from this package.
    instance.factory = factory;
  }
}
