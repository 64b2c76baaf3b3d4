/*
 * Suspending call with no arguments returning a Result that holds a list of ProfileAccess.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.library.core_common.models.Result

interface GetAllManagedAccessesUseCase {
    suspend operator fun invoke(): Result<List<ProfileAccess>>
}
