/*
 * Sets the ViewModelFactory on a RequestAutostartFragment by writing the fragment's factory field
 * directly. injectMembers takes a fresh value from the provider on each call and hands it to the
 * static injectFactory. Callers that already hold a factory can call injectFactory themselves.
 */
package net.calmelor.component.action_request_impl.presentation.autostart;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RequestAutostartFragment_MembersInjector implements MembersInjector<RequestAutostartFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private RequestAutostartFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(RequestAutostartFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<RequestAutostartFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new RequestAutostartFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(RequestAutostartFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
