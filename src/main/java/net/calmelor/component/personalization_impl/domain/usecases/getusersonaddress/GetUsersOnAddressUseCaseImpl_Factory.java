/*
 * Creates GetUsersOnAddressUseCaseImpl objects from a PersonalizationRepository provider, so the
 * injection graph can build the use case without calling its constructor itself. create stores the
 * provider, get resolves it per request, and newInstance performs the construction.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getusersonaddress;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetUsersOnAddressUseCaseImpl_Factory implements Factory<GetUsersOnAddressUseCaseImpl> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private GetUsersOnAddressUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetUsersOnAddressUseCaseImpl get() {
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetUsersOnAddressUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new GetUsersOnAddressUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static GetUsersOnAddressUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    // Also callable directly with a ready repository, which bypasses the provider. get funnels
    // through it, so both routes construct the use case the same way.
    return new GetUsersOnAddressUseCaseImpl(personalizationRepository);
  }
}
