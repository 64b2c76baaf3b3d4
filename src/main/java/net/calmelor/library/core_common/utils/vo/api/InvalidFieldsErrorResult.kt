/*
 * Wraps a list of invalid-field entries parsed from an array body.
 */
package net.calmelor.library.core_common.utils.vo.api

data class InvalidFieldsErrorResult(val array: List<InvalidFieldErrorResult>) : ApiErrorData()
