/*
 * Maps an ApiResult carrying the AvailableTariff list into the common Result type through
 * transformApiResultToResult, keeping the element type unchanged.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.tariffs_impl.data.api.AvailableTariff
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.transformApiResultToResult

private suspend fun tariffUnlimResult(
    apiResult: ApiResult<List<AvailableTariff>>
): Result<List<AvailableTariff>> {
    return transformApiResultToResult(apiResult)
}
