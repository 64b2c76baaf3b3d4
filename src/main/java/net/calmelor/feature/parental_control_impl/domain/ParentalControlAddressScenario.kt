/*
 * Groups what parental control needs for addresses: a user lookup use case, the address sync use
 * case and logout.
 */
package net.calmelor.feature.parental_control_impl.domain

import net.calmelor.component.personalization_api.usecase.GetUsersOnAddressUseCase

interface ParentalControlAddressScenario {
    suspend fun getUsersOnAddressUseCase(): GetUsersOnAddressUseCase
    fun addressSyncUseCase(): AddressSyncUseCase
    suspend fun logout()
}
