/*
 * Supplies GetUiComponentsUseCaseImpl to Dagger from a single QuickConnectionRepository provider.
 * create stores the provider, and get resolves it and builds the use case through newInstance.
 */
package net.calmelor.feature.promotions_impl.domain.quick.cases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.quick.QuickConnectionRepository;

public final class GetUiComponentsUseCaseImpl_Factory implements Factory<GetUiComponentsUseCaseImpl> {
  private final Provider<QuickConnectionRepository> repositoryProvider;

  private GetUiComponentsUseCaseImpl_Factory(Provider<QuickConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here: every call asks the provider for a repository and returns a separate
   * use case.
   */
  @Override
  public GetUiComponentsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUiComponentsUseCaseImpl_Factory create(
      Provider<QuickConnectionRepository> repositoryProvider) {
    return new GetUiComponentsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes a repository that is already resolved, so code outside the graph can build the use case
   * directly.
   */
  public static GetUiComponentsUseCaseImpl newInstance(QuickConnectionRepository repository) {
    return new GetUiComponentsUseCaseImpl(repository);
  }
}
