/*
 * Maps an ApiResult onto a TvReaction. A Success passes its value through, while an HTTP error and
 * any other outcome each become a Failure holding a localized message.
 */
package net.calmelor.feature.tv_impl.api

import com.calmelor.api.result.ApiResult
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tv_impl.data.TvReaction

/**
 * Результат, полученный после обращения к API для работы с ТВ.
 */
open class TvApiResult<T>(
    val resourceProvider: ResourceProvider.Extension,
) {

    fun handle(apiResult: ApiResult<T>): TvReaction<T> {
        // The else branch catches every non-HTTP outcome, so it shows the unknown-error string.
        return when (apiResult) {
            is ApiResult.Success<T> -> TvReaction.Success(apiResult.value)
            is ApiResult.Failure.HttpError ->
                TvReaction.Failure(resourceProvider.string(R.string.tv_http_error))
            else -> TvReaction.Failure(resourceProvider.string(R.string.tv_unknown_error))
        }
    }
}
