/*
 * Holds the single boolean result returned for a validation request.
 */
package net.calmelor.feature.pay_impl.data

data class PayValidationResponse(
    val result: Boolean
)
