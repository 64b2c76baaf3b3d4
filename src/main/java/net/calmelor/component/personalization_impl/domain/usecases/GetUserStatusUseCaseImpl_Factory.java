/*
 * Builds GetUserStatusUseCaseImpl objects for dependency injection from a
 * PersonalizationRepository provider. create() stores the provider, and each get() fetches a
 * repository and passes it through newInstance() to the constructor.
 */
package net.calmelor.component.personalization_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetUserStatusUseCaseImpl_Factory implements Factory<GetUserStatusUseCaseImpl> {
  private final Provider<PersonalizationRepository> repositoryProvider;

  private GetUserStatusUseCaseImpl_Factory(
      Provider<PersonalizationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserStatusUseCaseImpl get() {
    // The repository is requested here on every call, so each call yields a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserStatusUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> repositoryProvider) {
    return new GetUserStatusUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetUserStatusUseCaseImpl newInstance(PersonalizationRepository repository) {
    return new GetUserStatusUseCaseImpl(repository);
  }
}
