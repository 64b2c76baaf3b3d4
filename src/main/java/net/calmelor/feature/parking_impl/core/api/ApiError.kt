/*
 * Abstract failure result holding an optional Retrofit response, from which subclasses derive the
 * status code and the error data.
 */
package net.calmelor.feature.parking_impl.core.api

import com.google.gson.Gson
import com.calmelor.extensions.empty

import retrofit2.Response

abstract class ApiError<T>(protected val response: Response<T>?) : ApiResult<T>() {

    companion object {
        const val UNEXPECTED_ERROR_CODE = 0
        const val NULL_RESPONSE_CODE = 1
    }

    protected val gson = Gson()

    /**
     * Falls back to String.empty() when the response is null.
     */
    open val responseMessage = response?.message() ?: String.empty()

    abstract val statusCode: Int

    abstract val errorData: ApiErrorData?
}
