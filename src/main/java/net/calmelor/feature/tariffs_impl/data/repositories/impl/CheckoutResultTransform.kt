/*
 * Holds one checkout ApiResult and converts it to the common Result type through
 * transformApiResultToResult when invoked.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.transformApiResultToResult

internal class CheckoutResultTransform(
    private val apiResult: ApiResult<CheckoutInfo>
) {
    /**
     * The conversion runs on every call rather than at construction.
     */
    operator fun invoke(): Result<CheckoutInfo> = transformApiResultToResult(apiResult)
}
