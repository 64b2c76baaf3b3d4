/*
 * Suspends and returns a Result holding a Pair of two ProfileAccess lists, kept separate as first
 * and second.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.library.core_common.models.Result

interface GetManagedAccessesUseCase {
    suspend operator fun invoke(): Result<Pair<List<ProfileAccess>, List<ProfileAccess>>>
}
