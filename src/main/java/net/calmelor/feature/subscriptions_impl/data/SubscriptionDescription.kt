/*
 * Describes one subscription. The id defaults to 0, and subscriptionId is the only var, so it can
 * be reassigned after construction.
 */
package net.calmelor.feature.subscriptions_impl.data

data class SubscriptionDescription(
    val id: Int = 0,
    var subscriptionId: Int,
    val title: String,
    val description: String,
    val cost: String,
    val costTotal: String,
    val imageUrl: String,
    val freePeriod: String,
    val name: String
)
