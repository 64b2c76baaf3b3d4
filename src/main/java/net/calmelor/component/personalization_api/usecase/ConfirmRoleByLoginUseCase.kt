/*
 * Suspending contract taking login and password strings and returning RoleConfirmByLoginResponse
 * wrapped in Result.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.component.personalization_api.data.RoleConfirmByLoginResponse
import net.calmelor.library.core_common.models.Result

interface ConfirmRoleByLoginUseCase {
    suspend operator fun invoke(
        login: String,
        pwd: String,
    ): Result<RoleConfirmByLoginResponse>
}
