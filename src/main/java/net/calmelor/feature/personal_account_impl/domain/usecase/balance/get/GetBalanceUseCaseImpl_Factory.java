/*
 * Builds GetBalanceUseCaseImpl objects for Dagger from a PersonalAccountRepository, following the
 * same create, get and newInstance path as the fetch and update balance use case factories.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.balance.get;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository;

public final class GetBalanceUseCaseImpl_Factory implements Factory<GetBalanceUseCaseImpl> {
  private final Provider<PersonalAccountRepository> repositoryProvider;

  private GetBalanceUseCaseImpl_Factory(Provider<PersonalAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBalanceUseCaseImpl get() {
    // Each call returns a new use case; it shares a repository with other use cases only if the
    // repository provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetBalanceUseCaseImpl_Factory create(
      Provider<PersonalAccountRepository> repositoryProvider) {
    return new GetBalanceUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetBalanceUseCaseImpl newInstance(PersonalAccountRepository repository) {
    return new GetBalanceUseCaseImpl(repository);
  }
}
