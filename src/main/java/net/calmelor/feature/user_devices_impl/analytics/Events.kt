/*
 * Analytics events for the devices settings screen: its view and back click, ending one or all
 * other sessions with success or failure, and alert shows and clicks.
 */
package net.calmelor.feature.user_devices_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class Events : BaseEvent {

    SETTINGS_DEVICES_SCREEN_VIEW,
    DEVICES_BUTTON_END_OTHER_SESSIONS_CLICK,
    SETTINGS_DEVICES_END_OTHER_SESSIONS_SUCCESS,
    SETTINGS_DEVICES_END_OTHER_SESSIONS_FAIL,
    SETTINGS_DEVICE_DELETE_CLICK,
    SETTINGS_DEVICE_END_SESSION_SUCCESS,
    SETTINGS_DEVICE_END_SESSION_FAIL,
    SETTINGS_DEVICES_ALERT_SHOW,
    SETTINGS_DEVICES_ALERT_BUTTON_CLICK,
    SETTINGS_DEVICES_BACK_CLICK

}
