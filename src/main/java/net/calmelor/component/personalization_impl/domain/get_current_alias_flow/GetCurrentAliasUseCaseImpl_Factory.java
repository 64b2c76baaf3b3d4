/*
 * Builds GetCurrentAliasUseCaseImpl objects for dependency injection from a
 * PersonalizationRepository provider. create() wraps the provider, and each get() fetches a
 * repository and passes it to newInstance(), which just calls the constructor.
 */
package net.calmelor.component.personalization_impl.domain.get_current_alias_flow;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetCurrentAliasUseCaseImpl_Factory implements Factory<GetCurrentAliasUseCaseImpl> {
  private final Provider<PersonalizationRepository> repositoryProvider;

  private GetCurrentAliasUseCaseImpl_Factory(
      Provider<PersonalizationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentAliasUseCaseImpl get() {
    // The provider is asked for a repository here rather than at create(), and a new use case is
    // built on every call.
    return newInstance(repositoryProvider.get());
  }

  public static GetCurrentAliasUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> repositoryProvider) {
    return new GetCurrentAliasUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetCurrentAliasUseCaseImpl newInstance(PersonalizationRepository repository) {
    return new GetCurrentAliasUseCaseImpl(repository);
  }
}
