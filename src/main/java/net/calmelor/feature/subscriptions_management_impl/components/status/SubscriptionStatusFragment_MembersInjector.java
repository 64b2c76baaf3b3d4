/*
 * Sets the viewModelFactory field of an already constructed SubscriptionStatusFragment.
 * injectMembers pulls a value from the stored provider and routes it through the static
 * injectViewModelFactory, which SubscriptionStatusFragment_Factory also calls directly right after
 * construction.
 */
package net.calmelor.feature.subscriptions_management_impl.components.status;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscriptionStatusFragment_MembersInjector implements MembersInjector<SubscriptionStatusFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private SubscriptionStatusFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SubscriptionStatusFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<SubscriptionStatusFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionStatusFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Writes straight to the field, so the field must be visible from this package. It overwrites
   * any earlier value and stores null if given null.
   */
  public static void injectViewModelFactory(SubscriptionStatusFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
