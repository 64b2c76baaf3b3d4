package net.calmelor.feature.parking_impl.core.api

import java.io.IOException

import retrofit2.Response

/**
 * Ошибки, связанные с получением корректного ответа, но не предусмотрено его модели
 * @param throwable полученное исключение при исполнении запроса
 */
class UnexpectedError<T>(response: Response<T>? = null, val throwable: Throwable? = null) : ApiError<T>(response) {
    /**
     * Always 0, whatever HTTP code the response has.
     */
    override val statusCode: Int
        get() = UNEXPECTED_ERROR_CODE

    override val errorData: ApiErrorData?
        get() = null

    /**
     * Null when there is no response or no error body. The body is consumed once, so it must not
     * be read elsewhere first.
     */
    @Throws(IOException::class)
    fun getJson(): String? {
        return response?.errorBody()?.string()
    }
}
