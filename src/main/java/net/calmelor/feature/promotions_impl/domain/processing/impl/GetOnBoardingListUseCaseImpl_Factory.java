/*
 * Supplies GetOnBoardingListUseCaseImpl instances to Dagger: create() keeps a
 * ProcessingConnectionRepository provider, and get() resolves it and hands the repository to
 * newInstance().
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class GetOnBoardingListUseCaseImpl_Factory implements Factory<GetOnBoardingListUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  /**
   * Private, so create() is the only way to obtain this factory from outside.
   */
  private GetOnBoardingListUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnBoardingListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOnBoardingListUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    return new GetOnBoardingListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the use case here directly, without the
   * provider.
   */
  public static GetOnBoardingListUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new GetOnBoardingListUseCaseImpl(repository);
  }
}
