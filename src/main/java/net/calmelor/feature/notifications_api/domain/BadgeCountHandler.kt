/*
 * Contract that turns a possibly null notification count into a BadgeVisibility for a badge.
 */
package net.calmelor.feature.notifications_api.domain

import net.calmelor.feature.notifications_api.data.BadgeVisibility

interface BadgeCountHandler {
    fun handleCount(count: Int?): BadgeVisibility
}
