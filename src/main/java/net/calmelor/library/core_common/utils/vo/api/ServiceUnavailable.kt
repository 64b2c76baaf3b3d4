/*
 * Error for status 503 (service unavailable); the body is never parsed, so errorData is always
 * null.
 */
package net.calmelor.library.core_common.utils.vo.api

import retrofit2.Response

class ServiceUnavailable<T>(response: Response<T>) : ApiError<T>(response) {
    override val statusCode: Int
        get() = 503

    override val errorData: ApiErrorData?
        get() = null

}
