/*
 * Gives a KeyDetailsFragment its ViewModelFactory through Dagger. create keeps the provider, and
 * each injectMembers call resolves it once and writes the result directly into the fragment's
 * factory field.
 */
package net.calmelor.feature.keys_selling_impl.presenter.details;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class KeyDetailsFragment_MembersInjector implements MembersInjector<KeyDetailsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private KeyDetailsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<KeyDetailsFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new KeyDetailsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(KeyDetailsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Only assigns the field, so it works when a factory is already at hand and no provider is
   * involved.
   */
  public static void injectFactory(KeyDetailsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
