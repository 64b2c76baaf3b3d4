/*
 * Suspending role request for a user that returns a Result of RoleRequestResponse, with roleId
 * defaulting to ROLE_REPRESENTATIVE.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.component.personalization_api.data.RoleRequestResponse
import net.calmelor.library.core_common.models.Result

interface RequestRoleUseCase {

    suspend operator fun invoke(userId: Int, roleId: Int = ROLE_REPRESENTATIVE): Result<RoleRequestResponse>

}
