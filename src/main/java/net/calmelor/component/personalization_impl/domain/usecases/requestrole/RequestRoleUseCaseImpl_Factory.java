/*
 * Builds RequestRoleUseCaseImpl instances for Dagger by taking a PersonalizationRepository from
 * the stored provider and passing it to the use case's constructor. create() wraps the provider
 * once. Each later get() resolves the repository again and returns a new use case, while
 * newInstance() lets callers supply a repository directly.
 */
package net.calmelor.component.personalization_impl.domain.usecases.requestrole;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class RequestRoleUseCaseImpl_Factory implements Factory<RequestRoleUseCaseImpl> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private RequestRoleUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public RequestRoleUseCaseImpl get() {
    // Nothing is cached here, so each call constructs a separate use case around whatever
    // repository the provider yields.
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static RequestRoleUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new RequestRoleUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static RequestRoleUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    return new RequestRoleUseCaseImpl(personalizationRepository);
  }
}
