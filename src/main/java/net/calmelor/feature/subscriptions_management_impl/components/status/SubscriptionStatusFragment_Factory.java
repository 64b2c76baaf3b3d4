/*
 * Builds a SubscriptionStatusFragment for Dagger. get() creates the fragment with its no-arg
 * constructor, then passes it to the members injector's static helper, which sets its
 * viewModelFactory field from the held provider.
 */
package net.calmelor.feature.subscriptions_management_impl.components.status;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionStatusFragment_Factory implements Factory<SubscriptionStatusFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private SubscriptionStatusFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SubscriptionStatusFragment get() {
    SubscriptionStatusFragment instance = newInstance();
    // The provider is asked again on each get() call. The field is filled before the fragment is
    // returned, so callers never receive it with viewModelFactory unset.
    SubscriptionStatusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static SubscriptionStatusFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionStatusFragment_Factory(viewModelFactoryProvider);
  }

  public static SubscriptionStatusFragment newInstance() {
    return new SubscriptionStatusFragment();
  }
}
