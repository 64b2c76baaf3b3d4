/*
 * Produces GetCurrentAccessListUseCaseImpl objects on request from a PersonalizationRepository
 * provider. Control runs create, then get, then newInstance, and the factory keeps no state beyond
 * the provider.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getcurrentaccesslist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetCurrentAccessListUseCaseImpl_Factory implements Factory<GetCurrentAccessListUseCaseImpl> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private GetCurrentAccessListUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetCurrentAccessListUseCaseImpl get() {
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetCurrentAccessListUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    // The constructor is private, so this static method is the only way to obtain a factory. It
    // does not check the provider for null, so a null provider surfaces only when get runs.
    return new GetCurrentAccessListUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static GetCurrentAccessListUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    return new GetCurrentAccessListUseCaseImpl(personalizationRepository);
  }
}
