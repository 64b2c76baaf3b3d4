/*
 * Pairs a nullable StateFlow of subscription state with a suspending loadStatus call, which keeps
 * loading separate from observing.
 */
package net.calmelor.feature.subscriptions_management_impl.interfaces.getters

import kotlinx.coroutines.flow.StateFlow
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionState

interface SubscriptionStatusGetter {

    val status: StateFlow<SubscriptionState?>

    suspend fun loadStatus()
}
