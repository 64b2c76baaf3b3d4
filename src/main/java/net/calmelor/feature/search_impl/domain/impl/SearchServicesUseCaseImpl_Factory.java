/*
 * Builds SearchServicesUseCaseImpl for Dagger by pairing a stored SearchRepository provider with
 * the constructor. get() resolves the provider and delegates to newInstance.
 */
package net.calmelor.feature.search_impl.domain.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.search_impl.data.repositories.SearchRepository;

public final class SearchServicesUseCaseImpl_Factory implements Factory<SearchServicesUseCaseImpl> {
  private final Provider<SearchRepository> repositoryProvider;

  private SearchServicesUseCaseImpl_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchServicesUseCaseImpl get() {
    // The provider is asked again on each call, and a new use case is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static SearchServicesUseCaseImpl_Factory create(
      Provider<SearchRepository> repositoryProvider) {
    return new SearchServicesUseCaseImpl_Factory(repositoryProvider);
  }

  public static SearchServicesUseCaseImpl newInstance(SearchRepository repository) {
    return new SearchServicesUseCaseImpl(repository);
  }
}
