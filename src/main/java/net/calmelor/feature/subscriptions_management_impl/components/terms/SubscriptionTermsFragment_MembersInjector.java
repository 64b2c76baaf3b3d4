/*
 * Fills the viewModelFactory field of an existing SubscriptionTermsFragment. injectMembers takes a
 * value from the stored provider on each call and passes it to the static injectViewModelFactory,
 * which SubscriptionTermsFragment_Factory also calls after construction.
 */
package net.calmelor.feature.subscriptions_management_impl.components.terms;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscriptionTermsFragment_MembersInjector implements MembersInjector<SubscriptionTermsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private SubscriptionTermsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SubscriptionTermsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<SubscriptionTermsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionTermsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * A plain field write with no checks, so a second call replaces the earlier factory.
   */
  public static void injectViewModelFactory(SubscriptionTermsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
