/*
 * Error for status 401, whose body is parsed as standard error data.
 */
package net.calmelor.library.core_common.utils.vo.api

import retrofit2.Response

class Unauthorized<T>(response: Response<T>) : ApiErrorWithStandardData<T>(response) {
    override val statusCode: Int
        get() = 401
}
