/*
 * Supplies AddressRepositoryImpl objects to Dagger: create stores a PublicApiService provider, and
 * each get call pulls a service from it and hands it to newInstance, which calls the constructor.
 */
package com.calmelor.lk.model.address.repository;

import com.calmelor.lk.api.PublicApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  private final Provider<PublicApiService> apiServiceProvider;

  private AddressRepositoryImpl_Factory(Provider<PublicApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AddressRepositoryImpl_Factory create(
      Provider<PublicApiService> apiServiceProvider) {
    return new AddressRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Usable without a provider, when a PublicApiService is already in hand.
   */
  public static AddressRepositoryImpl newInstance(PublicApiService apiService) {
    return new AddressRepositoryImpl(apiService);
  }
}
