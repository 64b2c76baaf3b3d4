/*
 * Analytics events for granting access, covering a phone number screen, an access level screen
 * with its info bottom sheet, and an alert. Unlike AnalyticsEvent, these constants carry no
 * explicit value string.
 */
package net.calmelor.feature.profile_impl.data.analytics

import net.calmelor.analytics.interfaces.BaseEvent

internal enum class GrantAccessEvents : BaseEvent {
    PROVIDE_ACCESS_PHONE_NUMBER_SCREEN_VIEW,
    PROVIDE_ACCESS_PHONE_NUMBER_BACK_CLICK,
    PROVIDE_ACCESS_PHONE_NUMBER_BUTTON_CONTINUE_CLICK,
    PROVIDE_ACCESS_ACCESS_LEVEL_SCREEN_VIEW,
    PROVIDE_ACCESS_ACCESS_LEVEL_BACK_CLICK,
    PROVIDE_ACCESS_ACCESS_LEVEL_BUTTON_INFO_CLICK,
    PROVIDE_ACCESS_ACCESS_LEVEL_BOT_SHEET_INFO_SHOW,
    PROVIDE_ACCESS_ACCESS_LEVEL_BOT_SHEET_INFO_CLOSE,
    PROVIDE_ACCESS_ACCESS_LEVEL_BUTTON_READY_CLICK,
    PROVIDE_ACCESS_ALERT_SHOW,
    PROVIDE_ACCESS_ALERT_BUTTON_CLICK
}
