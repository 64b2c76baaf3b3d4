/*
 * Supplies GetPlaceholdersListUseCaseImpl objects to Dagger. The factory holds a SearchRepository
 * provider, and each get() call resolves it and passes the repository to newInstance, which runs
 * the constructor.
 */
package net.calmelor.feature.search_impl.domain.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.search_impl.data.repositories.SearchRepository;

public final class GetPlaceholdersListUseCaseImpl_Factory implements Factory<GetPlaceholdersListUseCaseImpl> {
  private final Provider<SearchRepository> repositoryProvider;

  private GetPlaceholdersListUseCaseImpl_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPlaceholdersListUseCaseImpl get() {
    // Every call builds a new use case and asks the provider for a repository again, so nothing is
    // cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetPlaceholdersListUseCaseImpl_Factory create(
      Provider<SearchRepository> repositoryProvider) {
    return new GetPlaceholdersListUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetPlaceholdersListUseCaseImpl newInstance(SearchRepository repository) {
    return new GetPlaceholdersListUseCaseImpl(repository);
  }
}
