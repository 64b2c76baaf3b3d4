/*
 * Sets the ViewModelFactory field of a HomeCamerasConnectedFragment: create keeps a provider, and
 * injectMembers takes one value from it and passes it to injectFactory, which assigns the field in
 * place.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCamerasConnectedFragment_MembersInjector implements MembersInjector<HomeCamerasConnectedFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private HomeCamerasConnectedFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(HomeCamerasConnectedFragment instance) {
    // Nothing is returned; the fragment is changed in place, so it must already exist when this
    // runs.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<HomeCamerasConnectedFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new HomeCamerasConnectedFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(HomeCamerasConnectedFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
