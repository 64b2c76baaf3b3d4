/*
 * One invalid-field entry: the field name and its message.
 */
package net.calmelor.library.core_common.utils.vo.api

data class InvalidFieldErrorResult(val field: String, val message: String) : ApiErrorData()
