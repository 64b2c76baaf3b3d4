/*
 * Creates SearchBuildingUseCaseImpl from an AddressRepository, either through a factory that holds
 * a repository provider or directly through newInstance when the caller already has a repository.
 */
package net.calmelor.simpleaddress.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.simpleaddress.model.repository.AddressRepository;

public final class SearchBuildingUseCaseImpl_Factory implements Factory<SearchBuildingUseCaseImpl> {
  private final Provider<AddressRepository> repoProvider;

  private SearchBuildingUseCaseImpl_Factory(Provider<AddressRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchBuildingUseCaseImpl get() {
    // Each get() gets a repository from the provider again; use cases share a repository only if
    // that provider returns the same one each time.
    return newInstance(repoProvider.get());
  }

  public static SearchBuildingUseCaseImpl_Factory create(Provider<AddressRepository> repoProvider) {
    return new SearchBuildingUseCaseImpl_Factory(repoProvider);
  }

  public static SearchBuildingUseCaseImpl newInstance(AddressRepository repo) {
    return new SearchBuildingUseCaseImpl(repo);
  }
}
