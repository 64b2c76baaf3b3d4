/*
 * Creates GetBalanceStatusUseCaseImpl objects for Dagger around a BalanceNewRepository. create
 * stores the repository provider, and each get call pulls one repository from it and forwards it
 * to newInstance, so every call returns a new use case.
 */
package net.calmelor.feature.balance_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository;

public final class GetBalanceStatusUseCaseImpl_Factory implements Factory<GetBalanceStatusUseCaseImpl> {
  private final Provider<BalanceNewRepository> repositoryProvider;

  private GetBalanceStatusUseCaseImpl_Factory(Provider<BalanceNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBalanceStatusUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBalanceStatusUseCaseImpl_Factory create(
      Provider<BalanceNewRepository> repositoryProvider) {
    return new GetBalanceStatusUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Skips the provider, so hand-wired code or tests can pass in any repository directly.
   */
  public static GetBalanceStatusUseCaseImpl newInstance(BalanceNewRepository repository) {
    return new GetBalanceStatusUseCaseImpl(repository);
  }
}
