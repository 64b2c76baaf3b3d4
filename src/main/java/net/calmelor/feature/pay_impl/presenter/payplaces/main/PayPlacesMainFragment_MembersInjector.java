/*
 * Assigns a ViewModelFactory to a PayPlacesMainFragment's factory field. create captures the
 * provider, and each injectMembers call resolves it afresh and delegates to the static
 * injectFactory, which also accepts an already built factory directly.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayPlacesMainFragment_MembersInjector implements MembersInjector<PayPlacesMainFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private PayPlacesMainFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PayPlacesMainFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<PayPlacesMainFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new PayPlacesMainFragment_MembersInjector(factoryProvider);
  }

  /**
   * Overwrites whatever factory the fragment already held.
   */
  public static void injectFactory(PayPlacesMainFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
