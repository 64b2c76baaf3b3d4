/*
 * Call details for one order call. toSession only builds it with a non-blank sipUri and a non-null
 * callerName.
 */
package net.calmelor.feature.call_impl.api

public data class OrderCallSession(
	val sipUri: String,
	val callerName: String,
	val callerAdditional: String?,
	val orderTime: String?,
	val address: String?,
	val callerType: String?
)
