/*
 * Turns a possibly null Subscription into two observable values: a SubscriptionState category and
 * a SubscriptionInfo holding reformatted dates. parseSubscription computes and emits the state
 * first and the info second, each into its own StateFlow, so a collector of state can see the new
 * state before info changes. Both flows hold null until the first parse, and as a @Singleton the
 * last parsed values are shared by every holder of this instance.
 */
package net.calmelor.feature.subscriptions_management_impl

import com.calmelor.extensions.empty
import com.calmelor.subscriptions.core.data.Subscription
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionInfo
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionState
import net.calmelor.feature.subscriptions_management_impl.utils.compareEndDate
import net.calmelor.feature.subscriptions_management_impl.utils.convertDateToNewPattern
import net.calmelor.feature.subscriptions_management_impl.utils.isCanceled

@Singleton
class SubscriptionDataParser @Inject constructor() {

    /**
     * Null here means no subscription has been parsed yet, not that the user has none; that case
     * is NOT_AVAILABLE.
     */
    private val _state = MutableStateFlow<SubscriptionState?>(null)
    val state: StateFlow<SubscriptionState?>
        get() = _state.asStateFlow()

    private val _statusInfo = MutableStateFlow<SubscriptionInfo?>(null)
    val info: StateFlow<SubscriptionInfo?>
        get() = _statusInfo.asStateFlow()

    suspend fun parseSubscription(subscription: Subscription?) {
        val state = getSubscriptionState(subscription)
        _state.emit(state)

        val info = getSubscriptionInfoData(subscription)
        _statusInfo.emit(info)
    }

    /**
     * The checks run in priority order: a null or inactive subscription wins over everything, and
     * the combined trial and canceled case must come before the plain trial check, or a canceled
     * trial would return TRIAL.
     */
    private fun getSubscriptionState(subscription: Subscription?): SubscriptionState {
        if (subscription == null || !subscription.isActive()) return SubscriptionState.NOT_AVAILABLE

        if (subscription.isTrial && subscription.isCanceled()) return SubscriptionState.TRIAL_CANCELED

        if (subscription.isTrial) return SubscriptionState.TRIAL
        if (subscription.isCanceled()) return SubscriptionState.CANCELED

        return SubscriptionState.AVAILABLE
    }

    private fun getSubscriptionInfoData(subscription: Subscription?): SubscriptionInfo {
        // With a null subscription both dates fall back to an empty string before they are
        // compared and reformatted.
        val nextPayDate = subscription?.nextPayDate ?: String.empty()
        val endDate = subscription?.endDate ?: String.empty()
        val payRecommended = subscription?.payRecommended.toString()

        // The end date is compared in its API form, before it is reformatted for display.
        val endDateCompare = endDate.compareEndDate(API_PAY_DATE_PATTERN)
        val nextPayDateFormatted = nextPayDate.convertDateToNewPattern(API_PAY_DATE_PATTERN, SCREEN_DATE_PATTERN)
        val endDateFormatted = endDate.convertDateToNewPattern(API_PAY_DATE_PATTERN, SCREEN_DATE_PATTERN)

        return SubscriptionInfo(
            nextPayDateFormatted,
            payRecommended,
            endDateFormatted,
            endDateCompare
        )
    }

    companion object {
        private const val API_PAY_DATE_PATTERN = "yyyy-MM-dd"
        /**
         * This is public while the API pattern is private, so other code can read it.
         */
        const val SCREEN_DATE_PATTERN = "dd MMMM yyyy"
    }
}
