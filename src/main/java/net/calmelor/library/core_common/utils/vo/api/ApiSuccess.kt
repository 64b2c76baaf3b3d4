/*
 * Successful result holding the status code and an optional payload, which defaults to null.
 */
package net.calmelor.library.core_common.utils.vo.api

class ApiSuccess<T>(val code: Int, val data: T? = null) : ApiResult<T>()
