/*
 * Creates a GetAdvertisingUseCaseImpl around an AdvertisingRepository, which get() resolves from
 * its provider; newInstance builds one directly from a repository already in hand.
 */
package net.calmelor.component.advertising_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.advertising_impl.domain.repository.AdvertisingRepository;

public final class GetAdvertisingUseCaseImpl_Factory implements Factory<GetAdvertisingUseCaseImpl> {
  private final Provider<AdvertisingRepository> repositoryProvider;

  private GetAdvertisingUseCaseImpl_Factory(Provider<AdvertisingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAdvertisingUseCaseImpl get() {
    // Each get() returns a new use case instance. The repository it receives is whatever the
    // provider yields, shared or not.
    return newInstance(repositoryProvider.get());
  }

  public static GetAdvertisingUseCaseImpl_Factory create(
      Provider<AdvertisingRepository> repositoryProvider) {
    return new GetAdvertisingUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAdvertisingUseCaseImpl newInstance(AdvertisingRepository repository) {
    return new GetAdvertisingUseCaseImpl(repository);
  }
}
