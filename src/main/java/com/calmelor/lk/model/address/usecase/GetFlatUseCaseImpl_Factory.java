/*
 * Supplies GetFlatUseCaseImpl objects to Dagger: get resolves an AddressRepository from the stored
 * provider and newInstance passes it to the constructor.
 */
package com.calmelor.lk.model.address.usecase;

import com.calmelor.lk.model.address.repository.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFlatUseCaseImpl_Factory implements Factory<GetFlatUseCaseImpl> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private GetFlatUseCaseImpl_Factory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetFlatUseCaseImpl get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static GetFlatUseCaseImpl_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GetFlatUseCaseImpl_Factory(addressRepositoryProvider);
  }

  /**
   * Accepts the interface type AddressRepository, so any implementation, including a test double,
   * can be passed directly without going through a provider.
   */
  public static GetFlatUseCaseImpl newInstance(AddressRepository addressRepository) {
    return new GetFlatUseCaseImpl(addressRepository);
  }
}
