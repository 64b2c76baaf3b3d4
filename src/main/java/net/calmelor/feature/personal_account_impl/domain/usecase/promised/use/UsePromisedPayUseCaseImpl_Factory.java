/*
 * Builds UsePromisedPayUseCaseImpl objects through Dagger's Factory interface. The repository
 * provider given to create is stored once, and each get call asks it for a
 * PersonalAccountRepository, then builds a fresh use case from it with newInstance.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.promised.use;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository;

public final class UsePromisedPayUseCaseImpl_Factory implements Factory<UsePromisedPayUseCaseImpl> {
  private final Provider<PersonalAccountRepository> repositoryProvider;

  private UsePromisedPayUseCaseImpl_Factory(
      Provider<PersonalAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsePromisedPayUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UsePromisedPayUseCaseImpl_Factory create(
      Provider<PersonalAccountRepository> repositoryProvider) {
    return new UsePromisedPayUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with a ready repository, skipping the provider; it runs the constructor
   * each time and keeps nothing.
   */
  public static UsePromisedPayUseCaseImpl newInstance(PersonalAccountRepository repository) {
    return new UsePromisedPayUseCaseImpl(repository);
  }
}
