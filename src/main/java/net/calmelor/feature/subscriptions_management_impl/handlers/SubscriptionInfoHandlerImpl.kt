/*
 * Builds the localized description for the subscription info screen from a SubscriptionState and a
 * SubscriptionInfo. getInfo picks the string resource that fits the state, formats it through the
 * resource provider with dates and sums from the info, and emits the result into the description
 * flow. Description starts as an empty string, and subInfo and state start as null.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import com.calmelor.extensions.empty
import net.calmelor.android.feature.subscriptions_management_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionInfo
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionState
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionInfoUIHandler

class SubscriptionInfoHandlerImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : SubscriptionInfoUIHandler {

    private val _description = MutableStateFlow(String.empty())
    private val _subInfo = MutableStateFlow<SubscriptionInfo?>(null)
    private val _state = MutableStateFlow<SubscriptionState?>(null)

    override val description: MutableStateFlow<String> = _description
    override val subInfo: MutableStateFlow<SubscriptionInfo?> = _subInfo
    override val state: MutableStateFlow<SubscriptionState?> = _state

    /**
     * Of the three flows, only the description flow is written here. It changes each time getInfo
     * is called.
     */
    override suspend fun getInfo(state: SubscriptionState, subscriptionInfo: SubscriptionInfo) {
        _description.emit(getDescriptionSubscription(state, subscriptionInfo))
    }

    private fun getDescriptionSubscription(
        subscriptionState: SubscriptionState,
        info: SubscriptionInfo
    ): String {
        // The when has no else branch, so adding a SubscriptionState value fails to compile until
        // this mapping handles it. Active and trial states format the next pay date and next sum
        // into their strings.
        return when (subscriptionState) {
            SubscriptionState.AVAILABLE -> {
                resourceProvider.string(
                    R.string.fragment_subscription_info_description, info.nextPayDate, info.nextSum
                )
            }
            // CANCELED and TRIAL_CANCELED share one helper, so both produce the same text for the
            // same isEnded and endDate.
            SubscriptionState.CANCELED -> {
                getCanceledSubscription(info.isEnded, info.endDate)
            }
            SubscriptionState.TRIAL_CANCELED -> {
                getCanceledSubscription(info.isEnded, info.endDate)
            }
            SubscriptionState.TRIAL -> resourceProvider.string(
                R.string.fragment_subscription_info_description_free_period,
                info.nextPayDate,
                info.nextSum
            )
            // NOT_AVAILABLE yields an empty description, not a resource string.
            SubscriptionState.NOT_AVAILABLE -> String.empty()
        }
    }

    /**
     * isEnded picks the resource. True gives the canceled text and false gives the canceled
     * free-period text, and endDate is formatted into either one. For example, isEnded = false
     * with endDate "31.12" gives the free-period variant mentioning "31.12".
     */
    private fun getCanceledSubscription(isEnded: Boolean, endDate: String): String {
        return resourceProvider.string(
            if (isEnded) R.string.fragment_subscription_info_description_canceled
            else R.string.fragment_subscription_info_description_canceled_free_period,
            endDate
        )
    }
}
