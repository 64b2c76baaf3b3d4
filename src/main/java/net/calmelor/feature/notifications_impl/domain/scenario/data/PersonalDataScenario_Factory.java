/*
 * Builds PersonalDataScenario objects for Dagger: create wraps a provider of
 * PersonalDataRepository, and each get call asks that provider for a repository and passes it to
 * newInstance, which calls the constructor.
 */
package net.calmelor.feature.notifications_impl.domain.scenario.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.PersonalDataRepository;

public final class PersonalDataScenario_Factory implements Factory<PersonalDataScenario> {
  private final Provider<PersonalDataRepository> dataRepositoryProvider;

  private PersonalDataScenario_Factory(Provider<PersonalDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public PersonalDataScenario get() {
    // Each call constructs a new scenario, while whether the repository is shared depends on the
    // provider.
    return newInstance(dataRepositoryProvider.get());
  }

  public static PersonalDataScenario_Factory create(
      Provider<PersonalDataRepository> dataRepositoryProvider) {
    return new PersonalDataScenario_Factory(dataRepositoryProvider);
  }

  public static PersonalDataScenario newInstance(PersonalDataRepository dataRepository) {
    return new PersonalDataScenario(dataRepository);
  }
}
