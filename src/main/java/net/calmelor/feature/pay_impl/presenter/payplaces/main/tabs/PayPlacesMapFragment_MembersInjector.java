/*
 * Gives a PayPlacesMapFragment its ViewModelFactory: create stores the provider, injectMembers
 * resolves it on each call, and injectFactory writes the result into the fragment's factory field.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayPlacesMapFragment_MembersInjector implements MembersInjector<PayPlacesMapFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private PayPlacesMapFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PayPlacesMapFragment instance) {
    // Resolving here rather than in create means the provider is asked only when a fragment is
    // actually injected.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<PayPlacesMapFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new PayPlacesMapFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(PayPlacesMapFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
