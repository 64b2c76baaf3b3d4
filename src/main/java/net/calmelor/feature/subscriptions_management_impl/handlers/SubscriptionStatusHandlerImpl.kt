/*
 * Maps a SubscriptionState to the status block's look: subtitle text, subtitle color and status
 * icon. getStatusUI resolves each one through the resource provider and pushes it into its own
 * state flow. Every helper splits the states the same way: CANCELED and TRIAL_CANCELED count as
 * not available, and every other state counts as active.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers

import android.graphics.drawable.Drawable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import com.calmelor.extensions.empty
import net.calmelor.android.feature.subscriptions_management_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionState
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionStatusUIHandler

class SubscriptionStatusHandlerImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : SubscriptionStatusUIHandler {

    private val _subTitle = MutableStateFlow(String.empty())
    private val _subtitleTextColor = MutableStateFlow(0)
    private val _iconStatus = MutableStateFlow<Drawable?>(null)

    override val subtitle = _subTitle
    override val subtitleTextColor = _subtitleTextColor
    override val iconStatus = _iconStatus

    /**
     * Writes subtitle, color and icon in that order, so collectors may see them change one at a
     * time. Before the first call, the flows hold an empty string, 0 and null.
     */
    override fun getStatusUI(state: SubscriptionState) {
        _subTitle.value = getStatusTitle(state)
        _subtitleTextColor.value = getStatusTextColor(state)
        _iconStatus.value = getIconStatus(state)
    }

    /**
     * NOT_AVAILABLE falls into else, so it gets the active title. Only the two canceled states use
     * the not-available title.
     */
    private fun getStatusTitle(subscriptionState: SubscriptionState): String {
        val title = when (subscriptionState) {
            SubscriptionState.CANCELED -> R.string.fragment_subscription_status_title_not_available
            SubscriptionState.TRIAL_CANCELED -> R.string.fragment_subscription_status_title_not_available
            else -> R.string.fragment_subscription_status_title_active
        }
        return resourceProvider.string(title)
    }

    /**
     * Picks the canceled icon for CANCELED and TRIAL_CANCELED, and the active icon otherwise. For
     * example, TRIAL shows the active icon.
     */
    private fun getIconStatus(subscriptionState: SubscriptionState): Drawable? {
        val icon = when (subscriptionState) {
            SubscriptionState.CANCELED -> R.drawable.ic_sub_canceled
            SubscriptionState.TRIAL_CANCELED -> R.drawable.ic_sub_canceled
            else -> R.drawable.ic_sub_active
        }
        return resourceProvider.drawable(icon)
    }

    /**
     * Canceled states use the shared secondary text color, and everything else uses the
     * subscription-active color. The stored value is the resolved color, not the resource id.
     */
    private fun getStatusTextColor(subscriptionState: SubscriptionState): Int {
        val color = when (subscriptionState) {
            SubscriptionState.CANCELED -> CommonUiR.color.colorTextSecondary
            SubscriptionState.TRIAL_CANCELED -> CommonUiR.color.colorTextSecondary
            else -> CommonUiR.color.sub_active
        }
        return resourceProvider.color(color)
    }
}
