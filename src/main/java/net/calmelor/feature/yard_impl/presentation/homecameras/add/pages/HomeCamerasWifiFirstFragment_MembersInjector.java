/*
 * Sets the ViewModelFactory field of a HomeCamerasWifiFirstFragment: create stores a provider, and
 * injectMembers asks it for a value and passes it to injectFactory, which writes the field
 * directly.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCamerasWifiFirstFragment_MembersInjector implements MembersInjector<HomeCamerasWifiFirstFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Private, so instances are made only through create.
   */
  private HomeCamerasWifiFirstFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(HomeCamerasWifiFirstFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<HomeCamerasWifiFirstFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new HomeCamerasWifiFirstFragment_MembersInjector(factoryProvider);
  }

  /**
   * Needs the fragment's field to be reachable from this package.
   */
  public static void injectFactory(HomeCamerasWifiFirstFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
