/*
 * Builds FetchBalanceUseCaseImpl objects for Dagger from a PersonalAccountRepository. create
 * stores the repository provider, and each get pulls a repository from it and passes it to
 * newInstance, which calls the constructor, so every get yields a new use case.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.balance.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository;

public final class FetchBalanceUseCaseImpl_Factory implements Factory<FetchBalanceUseCaseImpl> {
  private final Provider<PersonalAccountRepository> repositoryProvider;

  private FetchBalanceUseCaseImpl_Factory(Provider<PersonalAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchBalanceUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchBalanceUseCaseImpl_Factory create(
      Provider<PersonalAccountRepository> repositoryProvider) {
    return new FetchBalanceUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static entry point for building the use case from a repository already in hand, without a
   * provider.
   */
  public static FetchBalanceUseCaseImpl newInstance(PersonalAccountRepository repository) {
    return new FetchBalanceUseCaseImpl(repository);
  }
}
