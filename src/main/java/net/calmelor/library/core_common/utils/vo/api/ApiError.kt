/*
 * Base for failed API results: it wraps an optional Retrofit response, gives subclasses a shared
 * Gson, and leaves the status code and parsed body abstract.
 */
package net.calmelor.library.core_common.utils.vo.api

import com.google.gson.Gson
import com.calmelor.extensions.empty
import retrofit2.Response

abstract class ApiError<T>(protected val response: Response<T>?) : ApiResult<T>() {
    abstract val statusCode: Int

    protected val gson = Gson()

    abstract val errorData: ApiErrorData?

    open val responseMessage: String = response?.message() ?: String.empty()
}
