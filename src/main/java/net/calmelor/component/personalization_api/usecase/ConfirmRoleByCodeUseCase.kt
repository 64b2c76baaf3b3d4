/*
 * Takes nullable profile and user ids and an Int code, and returns an OkHttp ResponseBody in
 * Result.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.library.core_common.models.Result
import okhttp3.ResponseBody

interface ConfirmRoleByCodeUseCase {
    suspend operator fun invoke(
        profileId: Int?,
        userId: Int?,
        code: Int
    ): Result<ResponseBody>
}
