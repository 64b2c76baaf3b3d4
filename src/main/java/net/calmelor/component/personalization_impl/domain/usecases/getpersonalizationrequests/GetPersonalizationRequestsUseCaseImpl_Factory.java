/*
 * Builds GetPersonalizationRequestsUseCaseImpl objects for an injection graph. The stored
 * PersonalizationRepository provider is resolved inside get rather than at factory creation, and
 * the repository obtained is handed to newInstance, which invokes the use case constructor.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getpersonalizationrequests;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetPersonalizationRequestsUseCaseImpl_Factory implements Factory<GetPersonalizationRequestsUseCaseImpl> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private GetPersonalizationRequestsUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetPersonalizationRequestsUseCaseImpl get() {
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetPersonalizationRequestsUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    // Wraps the given provider without resolving it. Because the constructor is private, callers
    // must go through this method to obtain a factory.
    return new GetPersonalizationRequestsUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static GetPersonalizationRequestsUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    return new GetPersonalizationRequestsUseCaseImpl(personalizationRepository);
  }
}
