/*
 * Fills the factory field of a PayPlacesFiltersFragment with a ViewModelFactory. create stores the
 * provider once, and each injectMembers call queries it again, so injecting two fragments asks it
 * twice; whether they share one factory depends on that provider's scoping.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.filters;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayPlacesFiltersFragment_MembersInjector implements MembersInjector<PayPlacesFiltersFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private PayPlacesFiltersFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PayPlacesFiltersFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<PayPlacesFiltersFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new PayPlacesFiltersFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(PayPlacesFiltersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
