/*
 * Sets the ViewModelFactory field of a HomeCamerasResetFragment: injectMembers pulls a value from
 * the provider stored by create and passes it to injectFactory, which assigns it.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCamerasResetFragment_MembersInjector implements MembersInjector<HomeCamerasResetFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Private, so the only way to build one is create.
   */
  private HomeCamerasResetFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(HomeCamerasResetFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<HomeCamerasResetFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new HomeCamerasResetFragment_MembersInjector(factoryProvider);
  }

  /**
   * Writes the field directly, so it cannot be private in the fragment.
   */
  public static void injectFactory(HomeCamerasResetFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
