/*
 * Converts API-layer results into Result, either passing the payload through or running a
 * caller-supplied mapping on it. Both map overloads send failures through the same two private
 * handlers, so error handling stays identical whether or not the data is transformed.
 */
package net.calmelor.common.data

import com.calmelor.api.result.ApiResult
import java.net.UnknownHostException
import net.calmelor.common.utils.getErrorBodyMessage

interface ResultMapper {
    fun <ApiModelType> map(apiResult: ApiResult<out ApiModelType>): Result<ApiModelType>
    fun <ApiModelType, NewModelType> map(
        apiResult: ApiResult<out ApiModelType>,
        dataMapping: (ApiModelType) -> NewModelType
    ): Result<NewModelType>

    class Base : ResultMapper {
        override fun <ApiModelType> map(apiResult: ApiResult<out ApiModelType>): Result<ApiModelType> {
            return when (apiResult) {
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
        }

        override fun <ApiModelType, NewModelType> map(
            apiResult: ApiResult<out ApiModelType>,
            dataMapping: (ApiModelType) -> NewModelType
        ): Result<NewModelType> {
            return when (apiResult) {
                is ApiResult.Success -> {
                    // dataMapping runs only on success; an exception it throws is not caught here.
                    Result.Success(dataMapping(apiResult.value))
                }
                is ApiResult.Failure.Error -> {
                    handleError(apiResult)
                }
                is ApiResult.Failure.HttpError -> {
                    handleHttpError(apiResult)
                }
            }
        }

        private fun <T> handleError(apiResult: ApiResult.Failure.Error): Result<T> {
            // A host lookup failure is taken as no connectivity; any other client-side exception
            // becomes a Failure with message, body and code all null.
            return when (apiResult.error) {
                is UnknownHostException -> {
                    // Нет подключения к интернету
                    Result.NoInternet
                }
                else -> {
                    // Неизвестная ошибка на клиенте
                    Result.Failure()
                }
            }
        }

        // Copies the HTTP status message and code along with the text that getErrorBodyMessage
        // extracts from the error body, so getMessage can later prefer the body text.
        private fun <T> handleHttpError(apiResult: ApiResult.Failure.HttpError): Result<T> {
            // Сервис ответил ошибкой на обработку запроса
            // Сервис упал с 500 ошибкой
            // Ошибка в запросе
            return Result.Failure(
                errorMessage = apiResult.statusMessage,
                errorBodyMessage = getErrorBodyMessage(apiResult.error.errorBody),
                errorCode = apiResult.statusCode
            )
        }
    }
}
