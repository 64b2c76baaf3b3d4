/*
 * Suspending update of a profile by its id, returning a Result whose payload type is left
 * unspecified.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile

interface UpdateProfileUseCase {

    suspend operator fun invoke(profileId: Int, profile: PersonalizationOwnProfile): Result<*>
}
