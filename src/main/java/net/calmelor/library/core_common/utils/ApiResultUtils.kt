/*
 * Maps network results in two steps: transformApiResultToResult turns ApiResult into Result, then
 * transformResultToUIState turns that Result into UIState for display.
 */
package net.calmelor.library.core_common.utils

import com.calmelor.api.result.ApiResult

import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

/**
 * An HttpError becomes NoInternet, while an Error keeps both the message and the localizedMessage.
 */
fun <T> transformApiResultToResult(apiResult: ApiResult<T>): Result<T> {
    return when (apiResult) {
        is ApiResult.Success -> Result.Success(apiResult.value)
        is ApiResult.Failure.Error -> Result.Failure(
            apiResult.error.message,
            apiResult.error.localizedMessage
        )
        is ApiResult.Failure.HttpError -> Result.NoInternet
    }
}

/**
 * A NoInternet result gets the fixed text "Not internet", and a Failure passes on only its
 * errorMessage.
 */
fun <T> transformResultToUIState(result: Result<T>): UIState<T> {

    return when (result) {
        is Result.Success -> UIState.Success(result.value)
        is Result.Failure -> UIState.Failure(result.errorMessage)
        is Result.NoInternet -> UIState.Failure("Not internet")
    }
}
