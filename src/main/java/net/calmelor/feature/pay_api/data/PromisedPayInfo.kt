/*
 * Carries a promised payment's state string, message text and amount.
 */
package net.calmelor.feature.pay_api.data

data class PromisedPayInfo(val state: String, val message: String, val amount: Float)
