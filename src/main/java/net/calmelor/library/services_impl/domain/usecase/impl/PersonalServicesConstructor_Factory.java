/*
 * Supplies PersonalServicesConstructor objects in the same way as the city variant in this
 * package, but with GetPersonalServicesListUseCase as the first dependency. create() keeps a
 * provider for the personal list use case and one for GetTotalAppServicesScenario. get() resolves
 * both on each call, and newInstance() passes them positionally to the constructor, yielding a new
 * object every time.
 */
package net.calmelor.library.services_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.domain.usecase.GetPersonalServicesListUseCase;
import net.calmelor.library.services_impl.domain.usecase.GetTotalAppServicesScenario;

public final class PersonalServicesConstructor_Factory implements Factory<PersonalServicesConstructor> {
  private final Provider<GetPersonalServicesListUseCase> getPersonalServicesListUseCaseProvider;

  private final Provider<GetTotalAppServicesScenario> getTotalAppServicesScenarioProvider;

  /**
   * Private, so create() is the only way to build the factory; nothing is resolved here, and the
   * dependencies are first requested in get().
   */
  private PersonalServicesConstructor_Factory(
      Provider<GetPersonalServicesListUseCase> getPersonalServicesListUseCaseProvider,
      Provider<GetTotalAppServicesScenario> getTotalAppServicesScenarioProvider) {
    this.getPersonalServicesListUseCaseProvider = getPersonalServicesListUseCaseProvider;
    this.getTotalAppServicesScenarioProvider = getTotalAppServicesScenarioProvider;
  }

  @Override
  public PersonalServicesConstructor get() {
    return newInstance(getPersonalServicesListUseCaseProvider.get(), getTotalAppServicesScenarioProvider.get());
  }

  public static PersonalServicesConstructor_Factory create(
      Provider<GetPersonalServicesListUseCase> getPersonalServicesListUseCaseProvider,
      Provider<GetTotalAppServicesScenario> getTotalAppServicesScenarioProvider) {
    return new PersonalServicesConstructor_Factory(getPersonalServicesListUseCaseProvider, getTotalAppServicesScenarioProvider);
  }

  /**
   * Takes the two use cases directly, for callers not going through providers.
   */
  public static PersonalServicesConstructor newInstance(
      GetPersonalServicesListUseCase getPersonalServicesListUseCase,
      GetTotalAppServicesScenario getTotalAppServicesScenario) {
    return new PersonalServicesConstructor(getPersonalServicesListUseCase, getTotalAppServicesScenario);
  }
}
