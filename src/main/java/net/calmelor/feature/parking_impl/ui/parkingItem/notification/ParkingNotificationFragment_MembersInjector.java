/*
 * Fills the ViewModelFactory field of a ParkingNotificationFragment. create wraps a provider, and
 * each injectMembers call takes one factory from that provider and passes it to injectFactory,
 * which writes the field.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem.notification;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ParkingNotificationFragment_MembersInjector implements MembersInjector<ParkingNotificationFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private ParkingNotificationFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ParkingNotificationFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one factory
    // depends on how that provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<ParkingNotificationFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new ParkingNotificationFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(ParkingNotificationFragment instance, ViewModelFactory factory) {
    // This is a direct field write, so the fragment's factory field cannot be private.
    instance.factory = factory;
  }
}
