/*
 * Supplies LoadPersonalizationAddressesUseCaseImpl instances to dependency injection. A provider
 * of PersonalizationRepository is captured by create and kept in a final field. Each get resolves
 * that provider and passes the result to newInstance, which calls the use case constructor, so
 * every request yields a new use case.
 */
package net.calmelor.component.personalization_impl.domain.usecases.loadaddresses;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class LoadPersonalizationAddressesUseCaseImpl_Factory implements Factory<LoadPersonalizationAddressesUseCaseImpl> {
  /**
   * Not resolved at construction, so building the factory does not by itself ask the provider for
   * a repository; that waits until the first get.
   */
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private LoadPersonalizationAddressesUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public LoadPersonalizationAddressesUseCaseImpl get() {
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static LoadPersonalizationAddressesUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new LoadPersonalizationAddressesUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static LoadPersonalizationAddressesUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    return new LoadPersonalizationAddressesUseCaseImpl(personalizationRepository);
  }
}
