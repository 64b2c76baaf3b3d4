/*
 * Converts an ApiResult holding ApiTariffUnlimDto into the common Result model by delegating to
 * transformApiResultToResult, without touching the repository.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.tariffs_api.data.ApiTariffUnlimDto
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.transformApiResultToResult

private suspend fun tariffInfoV2Result(
    apiResult: ApiResult<ApiTariffUnlimDto>
): Result<ApiTariffUnlimDto> {
    return transformApiResultToResult(apiResult)
}
