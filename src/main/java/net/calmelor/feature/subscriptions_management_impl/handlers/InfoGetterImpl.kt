/*
 * Mirrors the parser's subscription info into a read-only state flow that holds null until getInfo
 * has collected a first value.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.calmelor.feature.subscriptions_management_impl.SubscriptionDataParser
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionInfo
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionInfoGetter

class InfoGetterImpl @Inject constructor(
    private val dateParser: SubscriptionDataParser,
) : SubscriptionInfoGetter {

    private val _subInfo = MutableStateFlow<SubscriptionInfo?>(null)
    override val subInfo: StateFlow<SubscriptionInfo?> = _subInfo
        .asStateFlow()

    /**
     * Does not return until the parser's flow completes, so callers must run it in its own
     * coroutine. Values equal to the current state do not re-notify collectors.
     */
    override suspend fun getInfo() {
        dateParser.info.collect {
            _subInfo.emit(it)
        }
    }
}
