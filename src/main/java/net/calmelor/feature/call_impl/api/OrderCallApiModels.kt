/*
 * Turns a server order-call reply into an OrderCallSession, or returns null when sipUri is null or
 * blank.
 */
package net.calmelor.feature.call_impl.api

internal fun OrderCallResponse.toSession(): OrderCallSession? {
	val uri = sipUri?.takeIf { it.isNotBlank() } ?: return null

	// Blank optional strings become null. A missing caller name becomes an empty string.
	return OrderCallSession(
		sipUri = uri,
		callerName = callerIdName ?: "",
		callerAdditional = callerIdAdditional?.takeIf { it.isNotBlank() },
		orderTime = orderTime?.takeIf { it.isNotBlank() },
		address = address?.takeIf { it.isNotBlank() },
		callerType = callerType?.takeIf { it.isNotBlank() }
	)
}
