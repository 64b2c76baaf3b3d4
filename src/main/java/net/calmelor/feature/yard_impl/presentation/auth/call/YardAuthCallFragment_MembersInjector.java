/*
 * Sets the one factory field of a YardAuthCallFragment. injectMembers reads a ViewModelFactory
 * from the provider and assigns it through injectFactory.
 */
package net.calmelor.feature.yard_impl.presentation.auth.call;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardAuthCallFragment_MembersInjector implements MembersInjector<YardAuthCallFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private YardAuthCallFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(YardAuthCallFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<YardAuthCallFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new YardAuthCallFragment_MembersInjector(factoryProvider);
  }

  /**
   * Writes the field directly, so factory must be visible from this package. Being static, it can
   * run without an injector instance.
   */
  public static void injectFactory(YardAuthCallFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
