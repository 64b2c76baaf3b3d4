/*
 * Fills the two injectable fields of a SmartSocketsFragment, its view-model factory and its list
 * adapter, from a pair of Dagger providers. create stores the providers. Each injectMembers call
 * then asks both providers for a value and passes it to the static inject methods, which assign
 * the fields directly. Because of that, those fields must be accessible from this package.
 */
package net.calmelor.feature.smart_sockets_impl.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.presentation.adapters.SmartSocketsAdapter;

public final class SmartSocketsFragment_MembersInjector implements MembersInjector<SmartSocketsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SmartSocketsAdapter> smartSocketsAdapterProvider;

  private SmartSocketsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SmartSocketsAdapter> smartSocketsAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.smartSocketsAdapterProvider = smartSocketsAdapterProvider;
  }

  @Override
  public void injectMembers(SmartSocketsFragment instance) {
    // Both fields are written on every call, so injecting the same fragment twice replaces the
    // earlier factory and adapter with whatever the providers return now.
    injectFactory(instance, factoryProvider.get());
    injectSmartSocketsAdapter(instance, smartSocketsAdapterProvider.get());
  }

  public static MembersInjector<SmartSocketsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SmartSocketsAdapter> smartSocketsAdapterProvider) {
    return new SmartSocketsFragment_MembersInjector(factoryProvider, smartSocketsAdapterProvider);
  }

  public static void injectFactory(SmartSocketsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSmartSocketsAdapter(SmartSocketsFragment instance,
      SmartSocketsAdapter smartSocketsAdapter) {
    instance.smartSocketsAdapter = smartSocketsAdapter;
  }
}
