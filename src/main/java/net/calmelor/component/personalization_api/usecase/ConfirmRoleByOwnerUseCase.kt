/*
 * Parameters mirror RoleConfirmByOwner's fields and null defaults, and the result wraps a raw
 * OkHttp ResponseBody.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.library.core_common.models.Result
import okhttp3.ResponseBody

interface ConfirmRoleByOwnerUseCase {
    suspend operator fun invoke(
        userId: Int,
        profileId: Int? = null,
        roleId: Int,
        phone: String? = null
    ): Result<ResponseBody>
}
