/*
 * Carries a payment call's result string, with an optional URL and message.
 */
package net.calmelor.feature.pay_api.data

data class PlatformPayResponse(val result: String, val url: String?, val message: String?)
