/*
 * Supplies SetApiAliasUseCaseImpl objects to Dagger. create() stores the repository provider, and
 * each get() resolves a PersonalizationRepository from it and hands it to newInstance(), which
 * calls the constructor.
 */
package net.calmelor.component.personalization_impl.domain.usecases.set_api_alias;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class SetApiAliasUseCaseImpl_Factory implements Factory<SetApiAliasUseCaseImpl> {
  private final Provider<PersonalizationRepository> repositoryProvider;

  private SetApiAliasUseCaseImpl_Factory(Provider<PersonalizationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetApiAliasUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetApiAliasUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> repositoryProvider) {
    return new SetApiAliasUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository: it skips the provider entirely and
   * still yields a new instance on every call.
   */
  public static SetApiAliasUseCaseImpl newInstance(PersonalizationRepository repository) {
    return new SetApiAliasUseCaseImpl(repository);
  }
}
