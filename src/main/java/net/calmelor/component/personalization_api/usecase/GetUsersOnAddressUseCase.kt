/*
 * Suspends for a nullable flat id and returns a Result holding a list of UserOnAddress.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.profile.UserOnAddress

interface GetUsersOnAddressUseCase {
    suspend operator fun invoke(flatId: Int?): Result<List<UserOnAddress>>
}
