/*
 * Turns a network ApiResult into the app's Result, optionally reshaping the success value. Both
 * map overloads share the same two failure helpers, so error handling does not depend on whether a
 * mapping function is given.
 */
package net.calmelor.component.address_impl.domain.mapper

import com.calmelor.api.result.ApiResult

import java.net.UnknownHostException

import javax.inject.Inject

import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.getErrorBodyMessage

class AddressResultMapperImpl @Inject constructor() : ResultMapper {
    /**
     * Returns the success value unchanged. A failure becomes a Result typed to the caller's model
     * type.
     */
    override fun <ApiModelType> map(apiResult: ApiResult<ApiModelType>): Result<ApiModelType> =
        when (apiResult) {
            is ApiResult.Success<*> -> Result.Success(apiResult.value as ApiModelType)
            is ApiResult.Failure.Error -> handleError<ApiModelType>(apiResult)
            is ApiResult.Failure.HttpError -> handleHttpError<ApiModelType>(apiResult)
        }

    /**
     * Runs dataMapping only on success. For example, a success holding a DTO becomes
     * Result.Success holding the mapped model, while failures never call the lambda.
     */
    override fun <ApiModelType, NewModelType> map(
        apiResult: ApiResult<ApiModelType>,
        dataMapping: (ApiModelType) -> NewModelType
    ): Result<NewModelType> =
        when (apiResult) {
            is ApiResult.Success<*> -> Result.Success((dataMapping((apiResult.value) as ApiModelType)))
            is ApiResult.Failure.Error -> handleError<NewModelType>(apiResult)
            is ApiResult.Failure.HttpError -> handleHttpError<NewModelType>(apiResult)
        }

    private fun <T> handleError(errorApiResult: ApiResult.Failure.Error): Result<T> {
        // A failed DNS lookup is read as no network and reported as Result.NoInternet. Any other
        // throwable gives a Result.Failure with default fields.
        if (errorApiResult.error is UnknownHostException) {
            return Result.NoInternet
        }
        return Result.Failure()
    }

    private fun <T> handleHttpError(httpErrorApiResult: ApiResult.Failure.HttpError): Result<T> {
        // Reads a message out of the HTTP error body. For example, a 404 yields
        // Failure(statusMessage, that body message, 404).
        val message =
            getErrorBodyMessage(httpErrorApiResult.error.errorBody)
        return Result.Failure(httpErrorApiResult.statusMessage, message, httpErrorApiResult.statusCode)
    }
}
