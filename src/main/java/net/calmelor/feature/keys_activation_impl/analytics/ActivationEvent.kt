/*
 * Analytics events for the screen that chooses how to bind a yard key, and for the app path with
 * QR scan, manual entry and alert. Unlike the sibling enums, these constants carry no string value
 * of their own.
 */
package net.calmelor.feature.keys_activation_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class ActivationEvent: BaseEvent {
    YARD_KEY_BIND_SCREEN_VIEW,
    YARD_KEY_BIND_APP_CLICK,
    YARD_KEY_BIND_INTERCOM_CLICK,
    YARD_KEY_BIND_APP_SCREEN_VIEW,
    YARD_KEY_BIND_APP_SCAN_CLICK,
    YARD_KEY_BIND_APP_MANUAL_ENTRY_CLICK,
    YARD_KEY_BIND_APP_MANUAL_ENTRY_SUCCESS,
    YARD_KEY_BIND_APP_MANUAL_ENTRY_FAIL,
    YARD_KEY_BIND_APP_Q_R_SCREEN_VIEW,
    YARD_KEY_BIND_APP_Q_R_CANCEL_CLICK,
    YARD_KEY_BIND_APP_Q_R_MANUAL_ENTRY_CLICK,
    YARD_KEY_BIND_APP_Q_R_SCAN_SUCCESS,
    YARD_KEY_BIND_APP_Q_R_SCAN_FAIL,
    YARD_KEY_BIND_APP_ALERT_SHOW,
    YARD_KEY_BIND_APP_ALERT_BUTTON_CLICK
}
