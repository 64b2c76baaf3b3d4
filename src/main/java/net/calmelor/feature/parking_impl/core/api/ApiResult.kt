/*
 * Open, stateless base of the ApiLoading, ApiSuccess and ApiError results.
 */
package net.calmelor.feature.parking_impl.core.api

@Deprecated("Use ApiResult from com.calmelor.api")
open class ApiResult<T>
