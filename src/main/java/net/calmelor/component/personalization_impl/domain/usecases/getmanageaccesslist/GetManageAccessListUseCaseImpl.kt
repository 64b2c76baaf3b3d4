/*
 * Exposes the repository's manage-access list through the public use case interface, adding no
 * logic of its own.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getmanageaccesslist

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.component.personalization_api.usecase.GetManageAccessListUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository

internal class GetManageAccessListUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : GetManageAccessListUseCase {

    /**
     * Returns the repository's Flow directly, so emission timing, values and errors all follow
     * that Flow; nothing is cached or transformed here.
     */
    override operator fun invoke(): Flow<List<ProfileAccess>> {
        return personalizationRepository.getManageAccessList()
    }

}
