/*
 * Result variant for a request still in progress; it carries no data.
 */
package net.calmelor.library.core_common.utils.vo.api

class ApiLoading<T> : ApiResult<T>()
