/*
 * Callback for the availability check; both methods do nothing unless overridden.
 */
package com.calmelor.payments.core.payconfigurator

interface OnPayAvailableChecked {
	fun onAvailable() {}
	fun onUnavailable() {}
}
