/*
 * Fills the factory field of an AddressFragment with a ViewModelFactory drawn from the provider
 * when injection runs.
 */
package net.calmelor.component.address_impl.ui;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private AddressFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    // The provider is read on every injectMembers call, so each fragment gets whatever the
    // provider returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<AddressFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new AddressFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(AddressFragment instance, ViewModelFactory factory) {
    // This is a direct field write, so the factory field on AddressFragment must be reachable from
    // this package, not private.
    instance.factory = factory;
  }
}
