/*
 * Suspends and returns the PersonalizationOwnProfile wrapped in Result.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile

interface GetProfileUseCase {
    suspend operator fun invoke(): Result<PersonalizationOwnProfile>
}
