/*
 * Lets Dagger build GetSearchHintsUseCaseImpl. create wraps a SearchRepository provider in a
 * factory, and get() resolves that provider and hands the result to newInstance for construction.
 */
package net.calmelor.feature.search_impl.domain.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.search_impl.data.repositories.SearchRepository;

public final class GetSearchHintsUseCaseImpl_Factory implements Factory<GetSearchHintsUseCaseImpl> {
  private final Provider<SearchRepository> repositoryProvider;

  private GetSearchHintsUseCaseImpl_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchHintsUseCaseImpl get() {
    // Nothing is cached, so each get() call yields a distinct GetSearchHintsUseCaseImpl.
    return newInstance(repositoryProvider.get());
  }

  public static GetSearchHintsUseCaseImpl_Factory create(
      Provider<SearchRepository> repositoryProvider) {
    return new GetSearchHintsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Can be called directly when a repository is already at hand.
   */
  public static GetSearchHintsUseCaseImpl newInstance(SearchRepository repository) {
    return new GetSearchHintsUseCaseImpl(repository);
  }
}
