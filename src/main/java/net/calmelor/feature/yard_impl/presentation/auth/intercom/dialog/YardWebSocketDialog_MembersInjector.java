/*
 * Fills a YardWebSocketDialog's factory field with a ViewModelFactory, fetched from the provider
 * anew each time injectMembers runs.
 */
package net.calmelor.feature.yard_impl.presentation.auth.intercom.dialog;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardWebSocketDialog_MembersInjector implements MembersInjector<YardWebSocketDialog> {
  private final Provider<ViewModelFactory> factoryProvider;

  private YardWebSocketDialog_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(YardWebSocketDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<YardWebSocketDialog> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new YardWebSocketDialog_MembersInjector(factoryProvider);
  }

  public static void injectFactory(YardWebSocketDialog instance, ViewModelFactory factory) {
    // The assignment is a plain field write, so the dialog's factory field must stay non-private
    // and reachable from this package.
    instance.factory = factory;
  }
}
