/*
 * Builds UpdateBalanceUseCaseImpl objects for Dagger from a PersonalAccountRepository: create
 * keeps the provider, get pulls a repository on each call, and newInstance passes it to the
 * constructor.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.balance.update;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository;

public final class UpdateBalanceUseCaseImpl_Factory implements Factory<UpdateBalanceUseCaseImpl> {
  private final Provider<PersonalAccountRepository> repositoryProvider;

  private UpdateBalanceUseCaseImpl_Factory(Provider<PersonalAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBalanceUseCaseImpl get() {
    // Nothing is cached here, so calling get twice gives two distinct use cases, each holding
    // whatever repository the provider returned.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateBalanceUseCaseImpl_Factory create(
      Provider<PersonalAccountRepository> repositoryProvider) {
    return new UpdateBalanceUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateBalanceUseCaseImpl newInstance(PersonalAccountRepository repository) {
    return new UpdateBalanceUseCaseImpl(repository);
  }
}
