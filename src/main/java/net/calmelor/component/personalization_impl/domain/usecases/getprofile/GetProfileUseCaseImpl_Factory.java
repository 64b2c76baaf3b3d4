/*
 * Provides GetProfileUseCaseImpl instances by pairing a stored PersonalizationRepository provider
 * with the use case constructor. create stores the provider, and get resolves it and calls
 * newInstance.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetProfileUseCaseImpl_Factory implements Factory<GetProfileUseCaseImpl> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private GetProfileUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetProfileUseCaseImpl get() {
    // The repository is fetched on every call rather than once, so a provider that yields
    // different repositories over time is reflected in each new use case.
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetProfileUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new GetProfileUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static GetProfileUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    return new GetProfileUseCaseImpl(personalizationRepository);
  }
}
