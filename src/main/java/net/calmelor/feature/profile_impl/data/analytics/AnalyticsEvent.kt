/*
 * Profile analytics events, each carrying the exact string it reports as its value.
 */
package net.calmelor.feature.profile_impl.data.analytics

import net.calmelor.analytics.interfaces.Event

internal enum class AnalyticsEvent(override val value: String) : Event {
    PROFILE_VIEW("PROFILE_view"),
    LOWER_MENU_MAIN("lower_menu_profile_click")
}
