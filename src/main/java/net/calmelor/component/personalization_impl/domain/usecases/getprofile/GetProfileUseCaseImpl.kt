/*
 * Supplies the user's own personalization profile by delegating to the repository.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getprofile

import javax.inject.Inject

import net.calmelor.component.personalization_api.usecase.GetProfileUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile

internal class GetProfileUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : GetProfileUseCase {

    /**
     * Suspends until the repository's getProfile finishes and returns its Result as is, so the
     * caller must handle both success and failure.
     */
    override suspend operator fun invoke(): Result<PersonalizationOwnProfile> {
        return personalizationRepository.getProfile()
    }
}
