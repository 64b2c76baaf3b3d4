/*
 * Writes a view-model factory into an IntercomPreloadFragment: injectMembers pulls one value from
 * the provider captured by create and assigns it through the static injectFactory.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.details.preload;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IntercomPreloadFragment_MembersInjector implements MembersInjector<IntercomPreloadFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private IntercomPreloadFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(IntercomPreloadFragment instance) {
    // The provider is read on every injection, so a fragment that is injected again gets whatever
    // the binding returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<IntercomPreloadFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new IntercomPreloadFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(IntercomPreloadFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
