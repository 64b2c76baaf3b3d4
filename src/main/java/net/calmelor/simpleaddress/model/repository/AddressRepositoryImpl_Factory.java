/*
 * Creates AddressRepositoryImpl from an AddressApiService, either through a factory that holds a
 * service provider or directly through newInstance with a service the caller supplies.
 */
package net.calmelor.simpleaddress.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.simpleaddress.model.network.AddressApiService;

public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  private final Provider<AddressApiService> apiProvider;

  private AddressRepositoryImpl_Factory(Provider<AddressApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    // Asks the provider for the service on every call; repositories share one service only when
    // that provider returns a single instance.
    return newInstance(apiProvider.get());
  }

  public static AddressRepositoryImpl_Factory create(Provider<AddressApiService> apiProvider) {
    return new AddressRepositoryImpl_Factory(apiProvider);
  }

  public static AddressRepositoryImpl newInstance(AddressApiService api) {
    return new AddressRepositoryImpl(api);
  }
}
