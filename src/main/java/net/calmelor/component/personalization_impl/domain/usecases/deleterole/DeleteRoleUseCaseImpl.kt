/*
 * Deletes a profile role by passing a RoleDelete value to the personalization repository and
 * returning its Result, which carries an AuthSession type.
 */
package net.calmelor.component.personalization_impl.domain.usecases.deleterole

import javax.inject.Inject

import net.calmelor.component.personalization_api.data.RoleDelete
import net.calmelor.component.personalization_api.usecase.DeleteRoleUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AuthSession

internal class DeleteRoleUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : DeleteRoleUseCase {

    override suspend fun invoke(role: RoleDelete): Result<AuthSession> {
        // The RoleDelete value goes on whole without being checked or split, so the repository
        // decides which of its fields the request uses, and its Result comes back unchanged.
        return personalizationRepository.deleteProfileRole(role)
    }

}
