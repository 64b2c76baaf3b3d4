/*
 * Fills the ViewModelFactory field of a ParkingOnboardingFragment. create wraps a provider, and
 * each injectMembers call takes one factory from it and passes it to injectFactory, which assigns
 * the field.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem.onboarding;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ParkingOnboardingFragment_MembersInjector implements MembersInjector<ParkingOnboardingFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private ParkingOnboardingFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ParkingOnboardingFragment instance) {
    // The provider is queried once for each injected fragment.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<ParkingOnboardingFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new ParkingOnboardingFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(ParkingOnboardingFragment instance, ViewModelFactory factory) {
    // This is a direct field write, so the fragment's factory field must be visible from this
    // package.
    instance.factory = factory;
  }
}
