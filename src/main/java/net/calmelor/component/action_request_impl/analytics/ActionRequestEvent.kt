/*
 * Analytics events for the main-screen notification alert being shown and its button being
 * clicked.
 */
package net.calmelor.component.action_request_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class ActionRequestEvent : BaseEvent {
    MAIN_SCREEN_NOTIFICATION_ALERT_SHOW,
    MAIN_SCREEN_NOTIFICATION_ALERT_BUTTON_CLICK,
}
