/*
 * Implements ResultMapper by turning a success into Result.Success. Both overloads send failures
 * to the same two handlers, so a failure maps the same way whichever overload is called. A plain
 * Error becomes NoInternet when its cause is an UnknownHostException and a Failure with default
 * fields otherwise. An HttpError becomes a Failure that carries the status message, the status
 * code and the message read from the error body.
 */
package net.calmelor.library.core_common.mapper.impl

import com.calmelor.api.result.ApiResult
import java.net.UnknownHostException
import javax.inject.Inject
import net.calmelor.library.core_common.di.Common
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.getErrorBodyMessage

@Common
class ResultMapperImpl @Inject constructor(): ResultMapper{
    override fun <ApiModelType> map(apiResult: ApiResult<ApiModelType>): Result<ApiModelType> =
        when(apiResult){
            is ApiResult.Success -> {
                Result.Success(apiResult.value)
            }
            is ApiResult.Failure.Error -> {
                handleError(apiResult)
            }
            is ApiResult.Failure.HttpError -> {
                handleHttpError(apiResult)
            }
        }

    override fun <ApiModelType, NewModelType> map(
        apiResult: ApiResult<ApiModelType>,
        dataMapping:(ApiModelType) -> NewModelType
    ): Result<NewModelType> =
        when(apiResult){
            is ApiResult.Success -> {
                // dataMapping runs only on a success value, and failures never reach it, so it
                // does not need to handle errors.
                Result.Success(dataMapping(apiResult.value))
            }
            is ApiResult.Failure.Error -> {
                handleError(apiResult)
            }
            is ApiResult.Failure.HttpError -> {
                handleHttpError(apiResult)
            }
        }

    private fun <T> handleError(apiResult: ApiResult.Failure.Error): Result<T> {
        return when (apiResult.error) {
            is UnknownHostException -> {
                Result.NoInternet
            }
            else -> {
                Result.Failure()
            }
        }
    }

    /**
     * The HTTP status and the error body both go into the Failure, so callers can show the
     * server's own message.
     */
    private fun <T> handleHttpError(apiResult: ApiResult.Failure.HttpError): Result<T> =
        Result.Failure(
            errorMessage = apiResult.statusMessage,
            errorBodyMessage = apiResult.error.errorBody.getErrorBodyMessage(),
            errorCode = apiResult.statusCode
        )


}
