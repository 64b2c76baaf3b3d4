/*
 * Names the screen events of the web view feature as BaseEvent constants for analytics; being
 * internal, only this module can report them.
 */
package net.calmelor.feature.webview_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

internal enum class ScreenEvent : BaseEvent {
    COMP_SERVICE,
    DOCTOR,
    SMART_WEB_VIEW,
    TAXI_ORDER,
    SCHOOL_MEAL,
    AUTH_ADDRESS_INFO,
    WI_FI_LANDING,
    INTERCOM_WIDGET_MANUAL,
    AUTO_PAYS_TERM,
    DOMOFON_PRIVATE,
    YARD_ELEVATOR_WEB,
    KEYS_HELP,
    PAY_WEB_VIEW,
    SERVICE_INVITE_FRIEND_OPEN,
    SELF_PLANNING_LANDING,
    SELF_PLANNING_START,
    YARD_CAMERAS_ON_MAP_SCREEN_VIEW,
    YARD_CAMERAS_ON_MAP_SCREEN_CLOSE
}
