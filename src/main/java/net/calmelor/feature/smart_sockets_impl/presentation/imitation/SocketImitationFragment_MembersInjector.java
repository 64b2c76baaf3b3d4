/*
 * Injects the single view-model factory field of a SocketImitationFragment. create keeps one
 * Dagger provider, and each injectMembers call writes the provider's current value straight into
 * the fragment's field.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.imitation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SocketImitationFragment_MembersInjector implements MembersInjector<SocketImitationFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private SocketImitationFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(SocketImitationFragment instance) {
    // Calling injectFactory directly with a ready factory has the same effect without going
    // through a provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<SocketImitationFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new SocketImitationFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(SocketImitationFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
