/*
 * Defines the fixed set of analytics event identifiers as a BaseEvent enum, grouped by screen
 * area, with no data attached to any constant.
 */
package net.calmelor.library.core_analytics.events

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * No BaseEvent member is overridden here, so that interface must leave nothing abstract. Unlike
 * Param and ScreenEvent, no constant carries a string, so its enum name is the only text it holds.
 */
enum class CoreAnalyticsEvent(): BaseEvent {

    NEW_START_SCREEN__,
    SMART_CITY__,
    MORE, YARD, SUPPORT,

    MAIN_SCREEN_NETWORK_STATUS_CLICK,

    //нижнее меню
    LOWER_MENU__MAIN,
    LOWER_MENU__CITY,
    LOWER_MENU__MORE,
    LOWER_MENU__YARD,
    LOWER_MENU__SUPPORT,

    LK_PAY_TOAST_VIEW,

    MAIN_SCREEN_BOTTOM_SHEET_CHOOSE_ADDRESS_VIEW,
    MAIN_SCREEN_ALERT_SHOW,
    MAIN_SCREEN_ALERT_BUTTON_CLICK,

    YARD_SCREEN_BOTTOM_SHEET_CHOOSE_ADDRESS_VIEW,
    PROFILE_SCREEN_BOTTOM_SHEET_CHOOSE_ADDRESS_VIEW,
    PROFILE_SOCIAL_NET_BUTTON_CLICK,
    SUPPORT_SCREEN_BOTTOM_SHEET_CHOOSE_ADDRESS_VIEW,
    PROFILE_ADDRESS_SCREEN_VIEW,

    SUPPORT_CHAT_SCREEN_VIEW,
    SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,

    MAIN_SCREEN_SELF_PLAN_BANNER_VIEW,
    MAIN_SCREEN_SELF_PLAN_BANNER_BUTTON_CLICK,
    MAIN_SCREEN_SELF_PLAN_BANNER_CLOSE_CLICK,

    OPEN_HOME_CHAT,
    OS_STATE,

    // показ плашки об активном VPN и клик по кнопке OK
    SNEKBAR_VPN_SHOW, SNEKBAR_VPN_OK_CLICK
}
