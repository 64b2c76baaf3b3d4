/*
 * The suspending getInfo gets a SubscriptionState and a SubscriptionInfo together. Observers read
 * the state and the info, both nullable, and a description string through separate StateFlows.
 */
package net.calmelor.feature.subscriptions_management_impl.interfaces.ui

import kotlinx.coroutines.flow.StateFlow
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionInfo
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionState

interface SubscriptionInfoUIHandler {

    val state: StateFlow<SubscriptionState?>

    val subInfo: StateFlow<SubscriptionInfo?>

    val description: StateFlow<String>

    suspend fun getInfo(
        state: SubscriptionState,
        subscriptionInfo: SubscriptionInfo,
    )
}
