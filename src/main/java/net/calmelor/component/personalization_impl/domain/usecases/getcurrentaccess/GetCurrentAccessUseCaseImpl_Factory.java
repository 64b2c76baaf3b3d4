/*
 * Supplies GetCurrentAccessUseCaseImpl instances to an injection graph, resolving its single
 * PersonalizationRepository dependency lazily from a provider. create wraps the provider, get
 * resolves it and delegates to newInstance, which calls the constructor.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getcurrentaccess;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetCurrentAccessUseCaseImpl_Factory implements Factory<GetCurrentAccessUseCaseImpl> {
  /**
   * Held for the factory's lifetime and queried only inside get, not at construction, so the
   * repository is not resolved until the first request.
   */
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private GetCurrentAccessUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetCurrentAccessUseCaseImpl get() {
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetCurrentAccessUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new GetCurrentAccessUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static GetCurrentAccessUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    return new GetCurrentAccessUseCaseImpl(personalizationRepository);
  }
}
