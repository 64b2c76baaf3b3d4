/*
 * Turns the parser's subscription state stream into a status flow that starts at null. loadStatus
 * runs on the IO dispatcher and copies each value the parser emits into status, so status stays
 * null until the first emission.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import net.calmelor.feature.subscriptions_management_impl.SubscriptionDataParser
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionState
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionStatusGetter

class StatusGetterImpl @Inject constructor(
    private val dataParser: SubscriptionDataParser
) : SubscriptionStatusGetter {

    override val status = MutableStateFlow<SubscriptionState?>(null)

    /**
     * Suspends until dataParser.state completes. If that stream never ends, the caller's coroutine
     * stays busy here, so launch it from a scope that can be cancelled.
     */
    override suspend fun loadStatus() = withContext(Dispatchers.IO) {
        dataParser.state
            .collect { status.emit(it) }
    }
}
