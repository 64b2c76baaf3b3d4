/*
 * Supplies CityServicesConstructor objects from two providers, one for GetCityServicesListUseCase
 * and one for GetTotalAppServicesScenario. create() captures the providers, and get() resolves
 * both on each call and forwards them to newInstance(), which invokes the constructor.
 * PersonalServicesConstructor_Factory has the same shape and also takes
 * GetTotalAppServicesScenario, so both constructors depend on that scenario.
 */
package net.calmelor.library.services_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.domain.usecase.GetCityServicesListUseCase;
import net.calmelor.library.services_impl.domain.usecase.GetTotalAppServicesScenario;

public final class CityServicesConstructor_Factory implements Factory<CityServicesConstructor> {
  private final Provider<GetCityServicesListUseCase> getCityServicesListUseCaseProvider;

  private final Provider<GetTotalAppServicesScenario> getTotalAppServicesScenarioProvider;

  private CityServicesConstructor_Factory(
      Provider<GetCityServicesListUseCase> getCityServicesListUseCaseProvider,
      Provider<GetTotalAppServicesScenario> getTotalAppServicesScenarioProvider) {
    this.getCityServicesListUseCaseProvider = getCityServicesListUseCaseProvider;
    this.getTotalAppServicesScenarioProvider = getTotalAppServicesScenarioProvider;
  }

  @Override
  public CityServicesConstructor get() {
    // The city list use case is resolved before the total-services scenario, and a fresh
    // CityServicesConstructor results on every call.
    return newInstance(getCityServicesListUseCaseProvider.get(), getTotalAppServicesScenarioProvider.get());
  }

  public static CityServicesConstructor_Factory create(
      Provider<GetCityServicesListUseCase> getCityServicesListUseCaseProvider,
      Provider<GetTotalAppServicesScenario> getTotalAppServicesScenarioProvider) {
    return new CityServicesConstructor_Factory(getCityServicesListUseCaseProvider, getTotalAppServicesScenarioProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both use cases.
   */
  public static CityServicesConstructor newInstance(GetCityServicesListUseCase getCityServicesListUseCase,
      GetTotalAppServicesScenario getTotalAppServicesScenario) {
    return new CityServicesConstructor(getCityServicesListUseCase, getTotalAppServicesScenario);
  }
}
