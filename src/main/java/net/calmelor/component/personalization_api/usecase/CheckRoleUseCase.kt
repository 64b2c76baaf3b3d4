/*
 * Suspending, invokable contract mapping a user id to a Result carrying
 * ContractAccessAvailability.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.component.personalization_api.data.ContractAccessAvailability
import net.calmelor.library.core_common.models.Result

interface CheckRoleUseCase {
    suspend operator fun invoke(userId: Int): Result<ContractAccessAvailability>
}
