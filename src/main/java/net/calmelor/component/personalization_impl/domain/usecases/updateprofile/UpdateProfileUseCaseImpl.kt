/*
 * Implements profile updates by passing the profile id and profile to the personalization
 * repository and returning its Result as is.
 */
package net.calmelor.component.personalization_impl.domain.usecases.updateprofile

import javax.inject.Inject
import net.calmelor.component.personalization_api.usecase.UpdateProfileUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile

class UpdateProfileUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository,
) : UpdateProfileUseCase {

    /**
     * The Result is star-projected, so callers can check which kind it is but cannot rely on a
     * typed payload.
     */
    override suspend fun invoke(profileId: Int, profile: PersonalizationOwnProfile): Result<*> {
        return personalizationRepository.updateProfile(profileId, profile)
    }
}
