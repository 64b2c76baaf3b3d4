/*
 * Supplies GetNotConfirmedProfilesAccessGroupUseCaseImpl instances, each built around a
 * PersonalizationRepository taken from a provider at request time. The factory is made through
 * create and asked through get, and get ends in newInstance, the one place in this file where the
 * use case constructor is called.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getnotconfirmedgroup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetNotConfirmedProfilesAccessGroupUseCaseImpl_Factory implements Factory<GetNotConfirmedProfilesAccessGroupUseCaseImpl> {
  /**
   * Final and assigned once in the private constructor, which makes it the only state the factory
   * carries between get calls.
   */
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private GetNotConfirmedProfilesAccessGroupUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetNotConfirmedProfilesAccessGroupUseCaseImpl get() {
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetNotConfirmedProfilesAccessGroupUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new GetNotConfirmedProfilesAccessGroupUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static GetNotConfirmedProfilesAccessGroupUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    return new GetNotConfirmedProfilesAccessGroupUseCaseImpl(personalizationRepository);
  }
}
