/*
 * Sets the ViewModelFactory field of a HomeCamerasSelectFragment by taking a value from the
 * provider held since create and writing it through injectFactory.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCamerasSelectFragment_MembersInjector implements MembersInjector<HomeCamerasSelectFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Private; create is the only entry point.
   */
  private HomeCamerasSelectFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(HomeCamerasSelectFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<HomeCamerasSelectFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new HomeCamerasSelectFragment_MembersInjector(factoryProvider);
  }

  /**
   * Plain field assignment with no checks, so it overwrites any value set earlier.
   */
  public static void injectFactory(HomeCamerasSelectFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
