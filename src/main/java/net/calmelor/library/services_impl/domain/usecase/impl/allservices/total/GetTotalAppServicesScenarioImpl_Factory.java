/*
 * Produces GetTotalAppServicesScenarioImpl, whose only dependency is a GetNativeServicesScenario.
 * The factory keeps a provider for that interface and resolves it in get(). The total scenario
 * therefore receives whatever native scenario implementation the binding supplies.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.allservices.total;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.domain.usecase.GetNativeServicesScenario;

public final class GetTotalAppServicesScenarioImpl_Factory implements Factory<GetTotalAppServicesScenarioImpl> {
  /**
   * The provider is typed to the interface, not a concrete class, so the implementation is decided
   * outside this factory.
   */
  private final Provider<GetNativeServicesScenario> getNativeServicesScenarioProvider;

  private GetTotalAppServicesScenarioImpl_Factory(
      Provider<GetNativeServicesScenario> getNativeServicesScenarioProvider) {
    this.getNativeServicesScenarioProvider = getNativeServicesScenarioProvider;
  }

  @Override
  public GetTotalAppServicesScenarioImpl get() {
    // The provider is resolved on every call, and a new total scenario is produced each time.
    return newInstance(getNativeServicesScenarioProvider.get());
  }

  public static GetTotalAppServicesScenarioImpl_Factory create(
      Provider<GetNativeServicesScenario> getNativeServicesScenarioProvider) {
    return new GetTotalAppServicesScenarioImpl_Factory(getNativeServicesScenarioProvider);
  }

  public static GetTotalAppServicesScenarioImpl newInstance(
      GetNativeServicesScenario getNativeServicesScenario) {
    return new GetTotalAppServicesScenarioImpl(getNativeServicesScenario);
  }
}
