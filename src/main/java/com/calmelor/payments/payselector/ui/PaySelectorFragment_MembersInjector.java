/*
 * Gives a PaySelectorFragment its ViewModelFactory through Dagger member injection. create wraps a
 * provider, and each injectMembers call asks that provider for a factory and writes it into the
 * fragment's factory field.
 */
package com.calmelor.payments.payselector.ui;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaySelectorFragment_MembersInjector implements MembersInjector<PaySelectorFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private PaySelectorFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PaySelectorFragment instance) {
    // get() is called again on every injection, so whether fragments share one factory depends on
    // how the provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<PaySelectorFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new PaySelectorFragment_MembersInjector(factoryProvider);
  }

  /**
   * Static, so a caller that already holds a factory can set the field without going through a
   * provider.
   */
  public static void injectFactory(PaySelectorFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
