/*
 * Sets the ViewModelFactory field of a HomeCamerasLineFirstFragment: injectMembers takes a value
 * from the provider kept by create and passes it to injectFactory, which writes it onto the
 * fragment.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCamerasLineFirstFragment_MembersInjector implements MembersInjector<HomeCamerasLineFirstFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private HomeCamerasLineFirstFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(HomeCamerasLineFirstFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<HomeCamerasLineFirstFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new HomeCamerasLineFirstFragment_MembersInjector(factoryProvider);
  }

  /**
   * Static, so a caller that already holds a factory can set the field without any provider.
   */
  public static void injectFactory(HomeCamerasLineFirstFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
