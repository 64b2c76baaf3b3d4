/*
 * Holds one tariff-info ApiResult and converts it to the common Result through
 * transformApiResultToResult on invoke, keeping the out-projected Info type.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.tariffs_impl.data.Info
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.transformApiResultToResult

internal class TariffInfoResultTransform(
    private val apiResult: ApiResult<out Info>
) {
    /**
     * getTariffInfoFlow calls this on Dispatchers.Default.
     */
    operator fun invoke(): Result<out Info> = transformApiResultToResult(apiResult)
}
