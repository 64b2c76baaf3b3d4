/*
 * Error for status 400; the body is never parsed, so errorData is always null.
 */
package net.calmelor.library.core_common.utils.vo.api

import retrofit2.Response

class BadRequestError<T>(response: Response<T>) : ApiError<T>(response) {
    override val statusCode: Int
        get() = 400

    override val errorData: ApiErrorData?
        get() = null
}
