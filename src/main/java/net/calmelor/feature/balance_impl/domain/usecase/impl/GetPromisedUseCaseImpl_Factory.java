/*
 * Makes GetPromisedUseCaseImpl objects for Dagger, each built on a BalanceNewRepository. get
 * resolves the repository through the provider given to create at the moment of the call and then
 * delegates to newInstance. Every call builds a separate use case even if the provider returns the
 * same repository.
 */
package net.calmelor.feature.balance_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository;

public final class GetPromisedUseCaseImpl_Factory implements Factory<GetPromisedUseCaseImpl> {
  private final Provider<BalanceNewRepository> repositoryProvider;

  private GetPromisedUseCaseImpl_Factory(Provider<BalanceNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPromisedUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPromisedUseCaseImpl_Factory create(
      Provider<BalanceNewRepository> repositoryProvider) {
    return new GetPromisedUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetPromisedUseCaseImpl newInstance(BalanceNewRepository repository) {
    return new GetPromisedUseCaseImpl(repository);
  }
}
