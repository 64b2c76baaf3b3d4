/*
 * Sets the ViewModelFactory field of a HomeCamerasWifiQrCodeFragment: injectMembers takes a value
 * from the provider kept by create and passes it to injectFactory, which assigns it to the
 * fragment.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCamerasWifiQrCodeFragment_MembersInjector implements MembersInjector<HomeCamerasWifiQrCodeFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private HomeCamerasWifiQrCodeFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(HomeCamerasWifiQrCodeFragment instance) {
    // The provider is asked at each call rather than once at construction, so later injections may
    // get a different value.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<HomeCamerasWifiQrCodeFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new HomeCamerasWifiQrCodeFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(HomeCamerasWifiQrCodeFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
