/*
 * Builds GetSharedRoleUseCaseImpl objects for dependency injection from a single
 * PersonalizationRepository provider. create() captures the provider, and each get() draws a
 * repository from it and passes it to newInstance(). newInstance() calls the constructor and can
 * also be used directly with a repository already in hand.
 */
package net.calmelor.component.personalization_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetSharedRoleUseCaseImpl_Factory implements Factory<GetSharedRoleUseCaseImpl> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private GetSharedRoleUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetSharedRoleUseCaseImpl get() {
    // One new use case is built per call, because the factory keeps no built instance.
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetSharedRoleUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new GetSharedRoleUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static GetSharedRoleUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    return new GetSharedRoleUseCaseImpl(personalizationRepository);
  }
}
