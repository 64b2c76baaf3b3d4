/*
 * Stateless ApiResult subtype, told apart from the other results only by its type.
 */
package net.calmelor.feature.parking_impl.core.api

class ApiLoading<T> : ApiResult<T>()
