/*
 * Produces GetRecommendedUseCaseImpl objects for Dagger from a BalanceNewRepository provider. The
 * only stored state is that provider. get asks it for a repository on each call and passes the
 * result to newInstance, the single place here that calls the use case constructor.
 */
package net.calmelor.feature.balance_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository;

public final class GetRecommendedUseCaseImpl_Factory implements Factory<GetRecommendedUseCaseImpl> {
  private final Provider<BalanceNewRepository> repositoryProvider;

  private GetRecommendedUseCaseImpl_Factory(Provider<BalanceNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecommendedUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRecommendedUseCaseImpl_Factory create(
      Provider<BalanceNewRepository> repositoryProvider) {
    return new GetRecommendedUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetRecommendedUseCaseImpl newInstance(BalanceNewRepository repository) {
    return new GetRecommendedUseCaseImpl(repository);
  }
}
