/*
 * Builds PromisedPayInfoUseCaseImpl objects for Dagger. create wraps a Provider of
 * PersonalAccountRepository, and each get call pulls a repository from it and passes it to
 * newInstance, whose constructor call means every get returns a new use case.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.promised.info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository;

public final class PromisedPayInfoUseCaseImpl_Factory implements Factory<PromisedPayInfoUseCaseImpl> {
  private final Provider<PersonalAccountRepository> repositoryProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private PromisedPayInfoUseCaseImpl_Factory(Provider<PersonalAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromisedPayInfoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PromisedPayInfoUseCaseImpl_Factory create(
      Provider<PersonalAccountRepository> repositoryProvider) {
    return new PromisedPayInfoUseCaseImpl_Factory(repositoryProvider);
  }

  public static PromisedPayInfoUseCaseImpl newInstance(PersonalAccountRepository repository) {
    return new PromisedPayInfoUseCaseImpl(repository);
  }
}
