/*
 * Wires GetManagedAccessesUseCaseImpl into dependency injection. A provider of
 * PersonalizationRepository is stored at creation and consulted on each get, and its result is
 * passed to the use case constructor via newInstance.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getmanagedaccesses;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetManagedAccessesUseCaseImpl_Factory implements Factory<GetManagedAccessesUseCaseImpl> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private GetManagedAccessesUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetManagedAccessesUseCaseImpl get() {
    // No caching happens here, so two get calls yield two distinct use case objects. Whether they
    // share one repository depends on what the provider returns.
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetManagedAccessesUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new GetManagedAccessesUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static GetManagedAccessesUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    return new GetManagedAccessesUseCaseImpl(personalizationRepository);
  }
}
