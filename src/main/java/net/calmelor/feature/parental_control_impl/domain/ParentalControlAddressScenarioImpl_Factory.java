/*
 * Assembles ParentalControlAddressScenarioImpl from three dependencies: a
 * GetUsersOnAddressUseCase, an AddressSyncUseCase and a SessionLogoutUseCase. Providers are held
 * from create until get, which resolves all three and forwards them through newInstance to the
 * constructor. As a result, each get call yields a new scenario object.
 */
package net.calmelor.feature.parental_control_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.usecase.GetUsersOnAddressUseCase;
import net.calmelor.feature.parental_control_api.SessionLogoutUseCase;

public final class ParentalControlAddressScenarioImpl_Factory implements Factory<ParentalControlAddressScenarioImpl> {
  private final Provider<GetUsersOnAddressUseCase> getUserOnAddressUseCaseProvider;

  private final Provider<AddressSyncUseCase> addressSyncUseCaseProvider;

  private final Provider<SessionLogoutUseCase> sessionLogoutUseCaseProvider;

  private ParentalControlAddressScenarioImpl_Factory(
      Provider<GetUsersOnAddressUseCase> getUserOnAddressUseCaseProvider,
      Provider<AddressSyncUseCase> addressSyncUseCaseProvider,
      Provider<SessionLogoutUseCase> sessionLogoutUseCaseProvider) {
    this.getUserOnAddressUseCaseProvider = getUserOnAddressUseCaseProvider;
    this.addressSyncUseCaseProvider = addressSyncUseCaseProvider;
    this.sessionLogoutUseCaseProvider = sessionLogoutUseCaseProvider;
  }

  @Override
  public ParentalControlAddressScenarioImpl get() {
    // The providers are queried in argument order: the users lookup, then address sync, then
    // logout. A failure in any of them aborts construction before the scenario exists, and later
    // providers are not queried.
    return newInstance(
        getUserOnAddressUseCaseProvider.get(),
        addressSyncUseCaseProvider.get(),
        sessionLogoutUseCaseProvider.get());
  }

  public static ParentalControlAddressScenarioImpl_Factory create(
      Provider<GetUsersOnAddressUseCase> getUserOnAddressUseCaseProvider,
      Provider<AddressSyncUseCase> addressSyncUseCaseProvider,
      Provider<SessionLogoutUseCase> sessionLogoutUseCaseProvider) {
    return new ParentalControlAddressScenarioImpl_Factory(
        getUserOnAddressUseCaseProvider, addressSyncUseCaseProvider, sessionLogoutUseCaseProvider);
  }

  /**
   * Takes collaborators that are already built, so a caller holding them can skip the providers;
   * the arguments reach the constructor in the same positional order.
   */
  public static ParentalControlAddressScenarioImpl newInstance(
      GetUsersOnAddressUseCase getUserOnAddressUseCase,
      AddressSyncUseCase addressSyncUseCase,
      SessionLogoutUseCase sessionLogoutUseCase) {
    return new ParentalControlAddressScenarioImpl(
        getUserOnAddressUseCase, addressSyncUseCase, sessionLogoutUseCase);
  }
}
