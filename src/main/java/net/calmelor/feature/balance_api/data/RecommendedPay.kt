/*
 * Carries the amount and month of a recommended payment as strings. Only monthName can be changed.
 */
package net.calmelor.feature.balance_api.data

data class RecommendedPay(
    val pay: String,
    val month: String,
    var monthName: String
)
