/*
 * Pairs a nullable StateFlow of subscription info with a suspending getInfo call, which keeps
 * loading separate from observing.
 */
package net.calmelor.feature.subscriptions_management_impl.interfaces.getters

import kotlinx.coroutines.flow.StateFlow
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionInfo

interface SubscriptionInfoGetter {

    val subInfo: StateFlow<SubscriptionInfo?>

    suspend fun getInfo()
}
