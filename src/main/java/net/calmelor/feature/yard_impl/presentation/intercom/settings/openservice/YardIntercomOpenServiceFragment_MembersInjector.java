/*
 * Injects the single ViewModelFactory field of a YardIntercomOpenServiceFragment: create stores
 * the provider, and injectMembers fetches a factory from it and passes it to injectFactory, which
 * assigns the field.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.openservice;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardIntercomOpenServiceFragment_MembersInjector implements MembersInjector<YardIntercomOpenServiceFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private YardIntercomOpenServiceFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(YardIntercomOpenServiceFragment instance) {
    // The provider is queried on each injection; an exception from get() leaves the field unset.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<YardIntercomOpenServiceFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new YardIntercomOpenServiceFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(YardIntercomOpenServiceFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
