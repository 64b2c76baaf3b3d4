/*
 * Open base type for error payloads returned by ApiError.errorData.
 */
package net.calmelor.feature.parking_impl.core.api

open class ApiErrorData
