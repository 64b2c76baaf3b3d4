/*
 * Sets the ViewModelFactory on a SocketTuningFragment for Dagger. injectMembers takes one factory
 * from the provider and passes it to injectFactory, which assigns the fragment's factory field.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.tuning;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SocketTuningFragment_MembersInjector implements MembersInjector<SocketTuningFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private SocketTuningFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(SocketTuningFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<SocketTuningFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new SocketTuningFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(SocketTuningFragment instance, ViewModelFactory factory) {
    // A plain field write, so the field must be visible from this package, and any earlier value
    // is overwritten.
    instance.factory = factory;
  }
}
