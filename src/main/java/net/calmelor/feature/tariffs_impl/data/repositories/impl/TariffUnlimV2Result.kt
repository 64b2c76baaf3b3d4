/*
 * Turns an ApiResult of UnlimAvailableTariff into Result through transformApiResultToResult; its
 * parameter type matches what tariffUnlimV2ApiResult returns.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.tariffs_impl.data.api.UnlimAvailableTariff
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.transformApiResultToResult

private suspend fun tariffUnlimV2Result(
    apiResult: ApiResult<List<UnlimAvailableTariff>>
): Result<List<UnlimAvailableTariff>> {
    return transformApiResultToResult(apiResult)
}
