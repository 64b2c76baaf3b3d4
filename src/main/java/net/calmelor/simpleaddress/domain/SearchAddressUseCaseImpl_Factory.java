/*
 * Creates SearchAddressUseCaseImpl from an AddressRepository, either through a factory backed by a
 * repository provider or directly through newInstance with a repository the caller already has.
 */
package net.calmelor.simpleaddress.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.simpleaddress.model.repository.AddressRepository;

public final class SearchAddressUseCaseImpl_Factory implements Factory<SearchAddressUseCaseImpl> {
  private final Provider<AddressRepository> repoProvider;

  private SearchAddressUseCaseImpl_Factory(Provider<AddressRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchAddressUseCaseImpl get() {
    // Asks the provider for a repository on every call, so whether use cases share one repository
    // depends on how that provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static SearchAddressUseCaseImpl_Factory create(Provider<AddressRepository> repoProvider) {
    return new SearchAddressUseCaseImpl_Factory(repoProvider);
  }

  public static SearchAddressUseCaseImpl newInstance(AddressRepository repo) {
    return new SearchAddressUseCaseImpl(repo);
  }
}
