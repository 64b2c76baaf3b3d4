/*
 * Fills the two injectable fields of an existing GarbageFragment. create() stores one provider per
 * field, and injectMembers reads a value from each and writes it straight into the fragment, so
 * those fields must stay non-private and visible from this package.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.presentation.adapters.GarbageAppealsAdapter;

public final class GarbageFragment_MembersInjector implements MembersInjector<GarbageFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<GarbageAppealsAdapter> adapterProvider;

  private GarbageFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<GarbageAppealsAdapter> adapterProvider) {
    this.factoryProvider = factoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(GarbageFragment instance) {
    // The factory is set before the adapter, and each call asks both providers again, so injecting
    // the same fragment twice replaces both fields.
    injectFactory(instance, factoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static MembersInjector<GarbageFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<GarbageAppealsAdapter> adapterProvider) {
    return new GarbageFragment_MembersInjector(factoryProvider, adapterProvider);
  }

  public static void injectFactory(GarbageFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAdapter(GarbageFragment instance, GarbageAppealsAdapter adapter) {
    instance.adapter = adapter;
  }
}
