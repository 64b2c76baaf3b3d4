/*
 * Catch-all error holding an optional response and throwable; its status code is 0 and errorData
 * is null.
 */
package net.calmelor.library.core_common.utils.vo.api

import retrofit2.Response

class UnexpectedError<T>(response: Response<T>? = null, val throwable: Throwable? = null) : ApiError<T>(response) {
    override val statusCode: Int
        get() = 0

    override val errorData: ApiErrorData?
        get() = null

    /**
     * Read on first access and kept, because string() consumes the body.
     */
    val json: String? by lazy { response?.errorBody()?.string() }
}
