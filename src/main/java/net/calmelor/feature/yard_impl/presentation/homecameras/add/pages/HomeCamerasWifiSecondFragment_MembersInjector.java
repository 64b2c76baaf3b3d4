/*
 * Sets the ViewModelFactory field of a HomeCamerasWifiSecondFragment: create keeps a provider, and
 * injectMembers pulls one value from it and writes it onto the fragment through injectFactory.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCamerasWifiSecondFragment_MembersInjector implements MembersInjector<HomeCamerasWifiSecondFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private HomeCamerasWifiSecondFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(HomeCamerasWifiSecondFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<HomeCamerasWifiSecondFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new HomeCamerasWifiSecondFragment_MembersInjector(factoryProvider);
  }

  /**
   * Overwrites any value already in the field.
   */
  public static void injectFactory(HomeCamerasWifiSecondFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
