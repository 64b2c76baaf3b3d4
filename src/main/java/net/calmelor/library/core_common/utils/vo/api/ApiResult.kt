/*
 * Deprecated open base for the loading, success and error result variants.
 */
package net.calmelor.library.core_common.utils.vo.api

@Deprecated(message = "Use ApiResult from com.calmelor.api")
open class ApiResult<out T> {
}
