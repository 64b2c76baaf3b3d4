/*
 * Sets the factory field of a YardFragment from a single provider: create wraps the provider, and
 * injectMembers passes a value from it to injectFactory.
 */
package net.calmelor.feature.yard_impl.presentation.rootpage;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardFragment_MembersInjector implements MembersInjector<YardFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private YardFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(YardFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<YardFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new YardFragment_MembersInjector(factoryProvider);
  }

  /**
   * Direct field assignment, so YardFragment.factory cannot be private; a null factory is stored
   * without any check.
   */
  public static void injectFactory(YardFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
