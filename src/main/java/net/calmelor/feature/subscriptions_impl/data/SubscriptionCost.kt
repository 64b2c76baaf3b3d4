/*
 * Groups a subscription's cost, total and free period as strings, plus a discount flag.
 */
package net.calmelor.feature.subscriptions_impl.data

data class SubscriptionCost(
    val cost: String,
    val costTotal: String,
    val freePeriod: String,
    val hasDiscount: Boolean
)
