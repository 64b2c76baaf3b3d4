/*
 * Implements the public use case for the confirmed profiles access group by exposing the
 * repository's flow directly.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getconfirmedgroup

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.personalization_api.data.ProfilesAccessGroup
import net.calmelor.component.personalization_api.usecase.GetConfirmedProfilesAccessGroupUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository

internal class GetConfirmedProfilesAccessGroupUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository,
) : GetConfirmedProfilesAccessGroupUseCase {
    /**
     * No mapping, filtering or error handling is added, so collectors receive the repository's
     * emissions one for one, and completion or failure of that flow ends this one the same way.
     */
    override operator fun invoke(): Flow<ProfilesAccessGroup> =
        personalizationRepository.getConfirmedProfilesAccessGroup()
}
