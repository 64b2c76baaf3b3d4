/*
 * Declares conversion of an ApiResult into the app's Result, either keeping the success value as
 * it is or passing it through dataMapping first.
 */
package net.calmelor.library.core_common.mapper

import com.calmelor.api.result.ApiResult
import net.calmelor.library.core_common.models.Result

interface ResultMapper {
    fun <ApiModelType> map(apiResult: ApiResult<ApiModelType>): Result<ApiModelType>
    fun <ApiModelType,NewModelType> map(
        apiResult: ApiResult<ApiModelType>,
        dataMapping:(ApiModelType) -> NewModelType
    ): Result<NewModelType>
}
