/*
 * Success result that keeps the status code, with data defaulting to null.
 */
package net.calmelor.feature.parking_impl.core.api

class ApiSuccess<T> constructor(val statusCode: Int, val data: T? = null) : ApiResult<T>()
