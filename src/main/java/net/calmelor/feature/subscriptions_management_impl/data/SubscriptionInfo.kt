/*
 * Subscription dates and sum as text plus an ended flag; all fields have defaults, so no-argument
 * construction works.
 */
package net.calmelor.feature.subscriptions_management_impl.data

import com.calmelor.extensions.empty

data class SubscriptionInfo(
    val nextPayDate: String = String.empty(),
    val nextSum: String = String.empty(),
    val endDate: String = String.empty(),
    val isEnded: Boolean = false,
)
