/*
 * Fills the view-model factory field of a YardIntercomHandsetFragment through Dagger's
 * MembersInjector contract: create wraps a provider, and injectMembers pulls one ViewModelFactory
 * from it and hands it to injectFactory, which assigns the field directly.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.services.handset;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardIntercomHandsetFragment_MembersInjector implements MembersInjector<YardIntercomHandsetFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private YardIntercomHandsetFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(YardIntercomHandsetFragment instance) {
    // The provider is queried once per injection, so each fragment gets whatever that provider
    // returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<YardIntercomHandsetFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new YardIntercomHandsetFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(YardIntercomHandsetFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
