/*
 * Builds GetConfirmedProfilesAccessGroupUseCaseImpl objects for dependency injection by pulling a
 * PersonalizationRepository from a provider and handing it to the use case constructor. Callers
 * obtain the factory through create, then call get each time an instance is needed, while
 * newInstance serves callers that already hold a repository.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getconfirmedgroup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetConfirmedProfilesAccessGroupUseCaseImpl_Factory implements Factory<GetConfirmedProfilesAccessGroupUseCaseImpl> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private GetConfirmedProfilesAccessGroupUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetConfirmedProfilesAccessGroupUseCaseImpl get() {
    // Each call resolves the provider anew and constructs a fresh use case, so no instance is
    // cached here.
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetConfirmedProfilesAccessGroupUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new GetConfirmedProfilesAccessGroupUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static GetConfirmedProfilesAccessGroupUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    return new GetConfirmedProfilesAccessGroupUseCaseImpl(personalizationRepository);
  }
}
