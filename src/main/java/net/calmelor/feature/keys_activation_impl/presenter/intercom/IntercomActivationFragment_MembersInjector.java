/*
 * Fills the two injectable fields of an IntercomActivationFragment, a ViewModelFactory and a
 * ResourceProvider.Extension, each taken from its own provider when injection runs. Instances come
 * only from create, and the static inject methods let a caller set one field directly with a value
 * it already holds.
 */
package net.calmelor.feature.keys_activation_impl.presenter.intercom;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class IntercomActivationFragment_MembersInjector implements MembersInjector<IntercomActivationFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private IntercomActivationFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Calls get on each provider once per call, factory first, so injecting the same fragment a
   * second time asks the providers again and overwrites both fields.
   */
  @Override
  public void injectMembers(IntercomActivationFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static MembersInjector<IntercomActivationFragment> create(
      Provider<ViewModelFactory> factoryProvider, Provider<ResourceProvider.Extension> resourceProvider) {
    return new IntercomActivationFragment_MembersInjector(factoryProvider, resourceProvider);
  }

  public static void injectFactory(IntercomActivationFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectResourceProvider(IntercomActivationFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
