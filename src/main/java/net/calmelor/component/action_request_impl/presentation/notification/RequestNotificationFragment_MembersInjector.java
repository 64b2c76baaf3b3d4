/*
 * Supplies a RequestNotificationFragment with its ViewModelFactory by assigning the fragment's
 * factory field. Each injectMembers call takes a value from the provider captured by create and
 * delegates to the static injectFactory. That call overwrites any factory already set on the
 * fragment.
 */
package net.calmelor.component.action_request_impl.presentation.notification;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RequestNotificationFragment_MembersInjector implements MembersInjector<RequestNotificationFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private RequestNotificationFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(RequestNotificationFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<RequestNotificationFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new RequestNotificationFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(RequestNotificationFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
