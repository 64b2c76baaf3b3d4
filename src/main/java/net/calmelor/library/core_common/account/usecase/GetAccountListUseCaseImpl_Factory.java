/*
 * Builds a GetAccountListUseCaseImpl on each get() call by pulling an AccountListRepository from
 * its provider and wrapping it. This completes the chain source, then repository, then use case,
 * each fed by the previous one's factory.
 */
package net.calmelor.library.core_common.account.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_common.account.repository.AccountListRepository;

public final class GetAccountListUseCaseImpl_Factory implements Factory<GetAccountListUseCaseImpl> {
  private final Provider<AccountListRepository> repositoryProvider;

  private GetAccountListUseCaseImpl_Factory(Provider<AccountListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccountListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAccountListUseCaseImpl_Factory create(
      Provider<AccountListRepository> repositoryProvider) {
    return new GetAccountListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, bypassing the
   * provider.
   */
  public static GetAccountListUseCaseImpl newInstance(AccountListRepository repository) {
    return new GetAccountListUseCaseImpl(repository);
  }
}
