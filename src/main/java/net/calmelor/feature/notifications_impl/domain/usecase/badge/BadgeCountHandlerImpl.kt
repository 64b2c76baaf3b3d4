/*
 * Turns a nullable notification count into badge visibility. Counts of 100 or more show a fixed
 * string resource, counts from 1 to 99 show the number itself, and null, zero or negative counts
 * hide the badge.
 */
package net.calmelor.feature.notifications_impl.domain.usecase.badge

import javax.inject.Inject

import net.calmelor.android.feature.notifications_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.notifications_api.data.BadgeVisibility
import net.calmelor.feature.notifications_api.domain.BadgeCountHandler

class BadgeCountHandlerImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) : BadgeCountHandler {

    companion object {
        private const val MAX_VISIBLE_COUNT_NOTIFICATIONS = 100
        private const val MIN_VISIBLE_COUNT_NOTIFICATIONS = 1
    }

    override fun handleCount(count: Int?): BadgeVisibility =
        when (val resultTitleText = getResultTitleText(count)) {
            null -> BadgeVisibility.Invisible
            else -> BadgeVisibility.Visible(resultTitleText)
        }

    /**
     * The checks run from top to bottom, so 150 meets the 100 threshold first and gets the
     * resource string, while 7 falls through to "7".
     */
    private fun getResultTitleText(count: Int?) = when {
        count == null -> null
        count >= MAX_VISIBLE_COUNT_NOTIFICATIONS -> resourceProvider.string(R.string.large_count_notifications)
        count >= MIN_VISIBLE_COUNT_NOTIFICATIONS -> count.toString()
        else -> null
    }
}
