/*
 * Builds a SubscriptionTermsFragment for Dagger. get() makes the fragment with its no-arg
 * constructor, then sets its viewModelFactory field through the terms members injector's static
 * helper, using a value freshly taken from the held provider.
 */
package net.calmelor.feature.subscriptions_management_impl.components.terms;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionTermsFragment_Factory implements Factory<SubscriptionTermsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private SubscriptionTermsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SubscriptionTermsFragment get() {
    SubscriptionTermsFragment instance = newInstance();
    SubscriptionTermsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static SubscriptionTermsFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionTermsFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Returns a bare fragment with no field injected. Callers that use it directly must set
   * viewModelFactory themselves.
   */
  public static SubscriptionTermsFragment newInstance() {
    return new SubscriptionTermsFragment();
  }
}
