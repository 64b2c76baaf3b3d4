/*
 * Error for status 504; the body is never parsed, so errorData is always null.
 */
package net.calmelor.library.core_common.utils.vo.api

import retrofit2.Response

class TimeoutError<T>(response: Response<T>) : ApiError<T>(response) {
    override val statusCode: Int
        get() = 504

    override val errorData: ApiErrorData?
        get() = null
}
