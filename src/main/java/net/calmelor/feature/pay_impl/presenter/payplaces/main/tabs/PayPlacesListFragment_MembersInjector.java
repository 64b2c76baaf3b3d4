/*
 * Sets the factory field of a PayPlacesListFragment. The provider given to create is resolved once
 * per injectMembers call, and the resulting ViewModelFactory is written through injectFactory,
 * which assigns the value without checking it.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayPlacesListFragment_MembersInjector implements MembersInjector<PayPlacesListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private PayPlacesListFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PayPlacesListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<PayPlacesListFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new PayPlacesListFragment_MembersInjector(factoryProvider);
  }

  /**
   * Static, so a caller already holding a factory can skip the provider.
   */
  public static void injectFactory(PayPlacesListFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
