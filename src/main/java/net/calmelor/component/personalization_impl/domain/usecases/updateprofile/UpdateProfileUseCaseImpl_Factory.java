/*
 * Produces UpdateProfileUseCaseImpl instances. The private constructor keeps the
 * PersonalizationRepository provider, so create() is the only way to obtain a factory. get() then
 * resolves the repository and hands construction to newInstance().
 */
package net.calmelor.component.personalization_impl.domain.usecases.updateprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class UpdateProfileUseCaseImpl_Factory implements Factory<UpdateProfileUseCaseImpl> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private UpdateProfileUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public UpdateProfileUseCaseImpl get() {
    // Returns a fresh use case on every call; whether the repository behind it is shared depends
    // on how its provider is bound, not on this factory.
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static UpdateProfileUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new UpdateProfileUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static UpdateProfileUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    return new UpdateProfileUseCaseImpl(personalizationRepository);
  }
}
