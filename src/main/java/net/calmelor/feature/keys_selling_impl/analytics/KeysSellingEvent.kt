/*
 * Enumerates analytics events by constant name alone, with no string value attached, unlike the
 * string-valued key event enums; each constant implements BaseEvent.
 */
package net.calmelor.feature.keys_selling_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class KeysSellingEvent : BaseEvent {
    KEYS_SETTINGS_SWITCH_NOTIFICATION_CLICK,
    KEYS_CHANGE_NAME_KEY_SUCCESS,
    KEYS_CHANGE_NAME_KEY_FAIL,
    KEYS_ALERT_SHOW,
    KEYS_ALERT_BUTTON_CLICK,
    KEYS_BOT_SHEET_ACTIVATE_SUBSCRIPTION_SHOW,
    KEYS_BOT_SHEET_ACTIVATE_SUBSCRIPTION_CLOSE,
    KEYS_BOT_SHEET_ACTIVATE_BUTTON_CLICK,
    KEYS_SETTINGS_NAME_KEY_CLICK,
    YARD_KEY_INFO_CLICK,
    YARD_KEY_INFO,
    YARD_KEY_INFO_BUTTON_CLICK,
    YARD_KEY_ACTIVATE_START,
}
