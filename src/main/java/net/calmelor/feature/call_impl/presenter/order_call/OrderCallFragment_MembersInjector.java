/*
 * Sets the viewModelFactory field on an OrderCallFragment. create stores a ViewModelFactory
 * provider, and injectMembers takes one factory from it and assigns it through the static
 * injectViewModelFactory. That method can also be called alone with a ready factory.
 */
package net.calmelor.feature.call_impl.presenter.order_call;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderCallFragment_MembersInjector implements MembersInjector<OrderCallFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private OrderCallFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OrderCallFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<OrderCallFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderCallFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(OrderCallFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment with no null check, so a null factory from the provider
    // reaches the fragment unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
