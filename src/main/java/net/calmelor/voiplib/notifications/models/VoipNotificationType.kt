/*
 * Names the call states a VoIP notification can represent, one per constant.
 */
package net.calmelor.voiplib.notifications.models

enum class VoipNotificationType {
    INCOMING_CALL,
    MISSED_CALL,
    AWAITING_CALL,
    FINISHED_CALL,
    CURRENT_CALL,
    NOT_RECENT_CALL
}
