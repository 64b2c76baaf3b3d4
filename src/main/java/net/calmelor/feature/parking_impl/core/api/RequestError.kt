package net.calmelor.feature.parking_impl.core.api

import retrofit2.Response

/**
 * Ошибки, связанные с получением некорректного ответа (например, 4XX, 5XX)
 */
class RequestError<T>(response: Response<T>) : ApiError<T>(response) {
    override val responseMessage: String
        get() = super.responseMessage

    /**
     * The constructor takes a non-null response, so this is the HTTP code.
     */
    override val statusCode: Int
        get() = response?.code() ?: NULL_RESPONSE_CODE

    override val errorData: ApiErrorData?
        get() = null
}
