/*
 * Takes a RoleDelete request and suspends until a Result carrying an AuthSession is available.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.component.personalization_api.data.RoleDelete
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AuthSession

interface DeleteRoleUseCase {
    suspend operator fun invoke(role: RoleDelete): Result<AuthSession>
}
