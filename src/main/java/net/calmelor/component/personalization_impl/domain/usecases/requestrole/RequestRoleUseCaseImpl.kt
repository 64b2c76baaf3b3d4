/*
 * Sends a role request for a user by forwarding both ids to the repository.
 */
package net.calmelor.component.personalization_impl.domain.usecases.requestrole

import javax.inject.Inject

import net.calmelor.component.personalization_api.data.RoleRequestResponse
import net.calmelor.component.personalization_api.usecase.RequestRoleUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result

internal class RequestRoleUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : RequestRoleUseCase {

    /**
     * Both ids are Ints passed by position, userId first and then roleId; swapped arguments would
     * still compile, so the order must stay matched to the repository signature.
     */
    override suspend operator fun invoke(userId: Int, roleId: Int): Result<RoleRequestResponse> {
        return personalizationRepository.requestRole(userId, roleId)
    }

}
