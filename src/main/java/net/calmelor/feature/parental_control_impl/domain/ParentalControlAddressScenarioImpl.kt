/*
 * Implements the scenario by returning its injected use case instances and by sending logout to
 * the injected session logout use case.
 */
package net.calmelor.feature.parental_control_impl.domain

import javax.inject.Inject

import net.calmelor.component.personalization_api.usecase.GetUsersOnAddressUseCase
import net.calmelor.feature.parental_control_api.SessionLogoutUseCase

class ParentalControlAddressScenarioImpl @Inject constructor(
    private val getUserOnAddressUseCase: GetUsersOnAddressUseCase,
    private val addressSyncUseCase: AddressSyncUseCase,
    private val sessionLogoutUseCase: SessionLogoutUseCase
) : ParentalControlAddressScenario {

    /**
     * Each call returns the same injected instance, and nothing here suspends.
     */
    override suspend fun getUsersOnAddressUseCase(): GetUsersOnAddressUseCase =
        getUserOnAddressUseCase

    override fun addressSyncUseCase(): AddressSyncUseCase =
        addressSyncUseCase

    override suspend fun logout() {
        // SessionLogoutUseCaseImpl never reads params, so Unit only fills the signature.
        sessionLogoutUseCase(Unit)
    }
}
