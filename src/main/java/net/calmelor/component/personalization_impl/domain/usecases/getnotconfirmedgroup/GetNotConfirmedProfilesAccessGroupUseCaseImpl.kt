/*
 * Bridges the public not-confirmed access group use case to the repository and returns the
 * repository's stream of groups.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getnotconfirmedgroup

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.personalization_api.data.ProfilesAccessGroup
import net.calmelor.component.personalization_api.usecase.GetNotConfirmedProfilesAccessGroupUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository

internal class GetNotConfirmedProfilesAccessGroupUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : GetNotConfirmedProfilesAccessGroupUseCase {

    /**
     * This is not a suspend function because it only hands back the repository's Flow; each
     * emitted group reaches the collector unchanged.
     */
    override operator fun invoke(): Flow<ProfilesAccessGroup> {
        return personalizationRepository.getNotConfirmedProfilesAccessGroup()
    }

}
