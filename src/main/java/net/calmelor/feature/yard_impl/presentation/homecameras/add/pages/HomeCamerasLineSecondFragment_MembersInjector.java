/*
 * Sets the ViewModelFactory field of a HomeCamerasLineSecondFragment: create stores a provider,
 * and each injectMembers call takes a value from it and routes it through injectFactory into the
 * fragment.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCamerasLineSecondFragment_MembersInjector implements MembersInjector<HomeCamerasLineSecondFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private HomeCamerasLineSecondFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(HomeCamerasLineSecondFragment instance) {
    // Calling this again on the same fragment replaces the field with whatever the provider
    // returns next.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<HomeCamerasLineSecondFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new HomeCamerasLineSecondFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(HomeCamerasLineSecondFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
