/*
 * Supplies StartYardAuthImpl through Dagger's Factory interface. create keeps a Provider of
 * SmartKeysApiService, and get resolves that Provider and passes the service to newInstance, which
 * calls the constructor directly.
 */
package net.calmelor.feature.transport_card_impl.di.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;

public final class StartYardAuthImpl_Factory implements Factory<StartYardAuthImpl> {
  private final Provider<SmartKeysApiService> smartKeysApiServiceProvider;

  private StartYardAuthImpl_Factory(Provider<SmartKeysApiService> smartKeysApiServiceProvider) {
    this.smartKeysApiServiceProvider = smartKeysApiServiceProvider;
  }

  @Override
  public StartYardAuthImpl get() {
    // Nothing is cached in this class, so every get call builds a new StartYardAuthImpl and asks
    // the Provider for a service again.
    return newInstance(smartKeysApiServiceProvider.get());
  }

  public static StartYardAuthImpl_Factory create(
      Provider<SmartKeysApiService> smartKeysApiServiceProvider) {
    return new StartYardAuthImpl_Factory(smartKeysApiServiceProvider);
  }

  public static StartYardAuthImpl newInstance(SmartKeysApiService smartKeysApiService) {
    return new StartYardAuthImpl(smartKeysApiService);
  }
}
