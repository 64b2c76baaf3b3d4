/*
 * Sets the ViewModelFactory field of a HomeCamerasSelectErrorFragment: create keeps a provider,
 * and injectMembers takes one value from it and hands it to injectFactory, which assigns the
 * fragment's field.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCamerasSelectErrorFragment_MembersInjector implements MembersInjector<HomeCamerasSelectErrorFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private HomeCamerasSelectErrorFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(HomeCamerasSelectErrorFragment instance) {
    // A null from the provider is written through as is, since injectFactory does no check.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<HomeCamerasSelectErrorFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new HomeCamerasSelectErrorFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(HomeCamerasSelectErrorFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
