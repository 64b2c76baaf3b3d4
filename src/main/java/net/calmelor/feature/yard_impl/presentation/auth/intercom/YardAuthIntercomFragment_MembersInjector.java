/*
 * Fills the fragment's factory field with a ViewModelFactory taken from a provider; injectMembers
 * asks the provider again on each call, so every injected fragment gets whatever the provider
 * returns at that moment.
 */
package net.calmelor.feature.yard_impl.presentation.auth.intercom;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardAuthIntercomFragment_MembersInjector implements MembersInjector<YardAuthIntercomFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private YardAuthIntercomFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(YardAuthIntercomFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<YardAuthIntercomFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new YardAuthIntercomFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(YardAuthIntercomFragment instance,
      ViewModelFactory factory) {
    // This is a direct field write, so the fragment's factory field must stay non-private and
    // reachable from this package.
    instance.factory = factory;
  }
}
