/*
 * Enumerates notification categories, each paired with a fixed string key; the strings mix
 * snake_case, camelCase and other spellings, so they must be matched exactly.
 */
package net.calmelor.library.core_common.models

enum class NotificationKey(val key: String) {
    NOTIFICATIONS("notifications"),
    CHAT("chat"),
    CHAT_FOR_NONABONENT("chat_notification_for_nonabonent"),
    APPEALS("appeals"),
    CITY("gorod_gate"),
    KEYS("keys"),
    LK("lk"),
    RATE_SUPPORT("techSupport"),
    UPDATE_APP("updateApp"),
    INTERCOM("domofons"),
    YARD_VIDEO_SERVICE("ServiceYardCameras"),
    YARD_HISTORY("yard_history"),
    TRUSTEES("ProfileManageAccess"),
    USER_DEVICES("UserDevices"),
    CINEMA("cinema"),
    SERVICE_HOUSES_CAMERAS("ServiceHouseCameras"),
    INVITE_FRIEND("InviteFriend")
}
