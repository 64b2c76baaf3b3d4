/*
 * Confirms a profile role through the owner. It passes the user id, an optional profile id, the
 * role id and an optional phone number to the personalization repository.
 */
package net.calmelor.component.personalization_impl.domain.usecases.confirmrolebyowner

import javax.inject.Inject

import net.calmelor.component.personalization_api.usecase.ConfirmRoleByOwnerUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result

import okhttp3.ResponseBody

internal class ConfirmRoleByOwnerUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : ConfirmRoleByOwnerUseCase {

    override suspend fun invoke(
        userId: Int,
        profileId: Int?,
        roleId: Int,
        phone: String?,
    ): Result<ResponseBody> {
        // The arguments go in the same order they arrive, and both userId and roleId are Int, so
        // swapping those two would still compile; keep the order in step with the repository's
        // parameter list.
        return personalizationRepository.confirmProfileRoleByOwner(
            userId,
            profileId,
            roleId,
            phone
        )
    }

}
