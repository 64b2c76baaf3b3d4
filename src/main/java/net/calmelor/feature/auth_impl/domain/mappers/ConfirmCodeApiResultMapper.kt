/*
 * Contract for converting raw API results of the send-code and confirm requests into the app's
 * common Result type.
 */
package net.calmelor.feature.auth_impl.domain.mappers

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.library.core_common.models.Result

interface ConfirmCodeApiResultMapper {

    fun map(apiResult: ApiResult<AuthIdData>): Result<AuthIdData>

    fun mapConfirm(apiResult: ApiResult<ConfirmData>): Result<ConfirmData>
}
