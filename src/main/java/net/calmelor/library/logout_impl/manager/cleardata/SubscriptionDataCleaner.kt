/*
 * Adapts the subscriptions client to the Clear contract, so each clear() call here delegates to
 * its cleanData().
 */
package net.calmelor.library.logout_impl.manager.cleardata

import com.calmelor.subscriptions.SubscriptionsClient

import javax.inject.Inject

import net.calmelor.common.Clear

class SubscriptionDataCleaner @Inject constructor(
    private val subscriptionsClient: SubscriptionsClient
) : Clear {
    override fun clear() {
        subscriptionsClient.cleanData()
    }
}
