/*
 * Pairs each event constant with the string key held in value. Many constant names differ from
 * their strings; for example, ACTION_CALL_RUNNING maps to "call_started_time". Code that needs the
 * key must read value, not name, and renaming a constant leaves its key unchanged.
 */
package net.calmelor.feature.call_impl.utils.eventStream

/**
 * All values shown are distinct, so a string maps back to at most one constant. A new entry must
 * keep that true for any reverse lookup to work.
 */
enum class Action(val value: String) {
    SENT_TIME("time"),

    CALL_REGISTER_AT("call_register_at"),
    CALL_INVITE_AT("call_invite_at"),
    CALL_INCOMING_AT("call_incoming_at"),
    CALL_CONNECTED_AT("call_connected_at"),
    CALL_HUNG_UP_AT("call_hung_up_at"),

    OPEN_RESULT("open_result"),

    BTN_OPEN_PRESET_AT("btn_open_preset_at"),
    BTN_OPEN_RESULT_AT("btn_open_result_at"),

    RECEIVE_ERROR("receive_error"),
    END_REASON("end_reason"),

    ACTION_PUSH_ACCEPTED("push_accepted_time"),
    ACTION_REGISTER_START("register_start_time"),
    ACTION_REGISTER_STATE("register_state"),
    ACTION_REGISTER_INFO("register_info"),
    ACTION_NOT_RECENT("not_recent"),
    CALL_TIME_PUSH("call_time"),
    ACTION_CALL_INCOMING("call_incoming_time"),
    ACTION_CALL_RUNNING("call_started_time"),
    ACTION_STREAM_RUNNING("stream_running_time"),
    ACTION_ACCEPTED("call_accepted_time"),
    ACTION_PHOTO_LOADED("photo_loaded_time"),
    ACTION_PHOTO_NOT_LOADED("photo_not_loaded_time"),
    SIP_INVITE("sip_invite_time"),
    MISSING_ENTRANCE_UID("missing_entrance_uid"),
    OPEN_WITH_MISSING_ENTRANCE_UID("open_with_missing_entrance_uid"),
    UUID("uuid"),
    CONNECTION_TYPE("connection_type"),
    HAS_BACKGROUND("has_background"),
    DND_ENABLE("dnd_enable"),
    RECEIVE_TIME("push_receive_time"),
    PRIORITY("priority"),
    ORIGINAL_PRIORITY("original_priority"),
    DATA_PUSH("data_push"),
    PUSH_TYPE("push_type"),
    NOTIFICATIONS_ENABLED("notifications_enabled"),
    POWERSAVING_MODE("powersaving_mode"),
    TITLE("title"),
    NOTIFICATION_ID("notificationid"),
    DELIVERY_STATUS("delivery_status"),
    /**
     * Unlike the snake_case values around it, this value is camelCase, and NOTIFICATION_ID's value
     * has no separator, so anything matching these keys must use these exact strings.
     */
    CALL_DATE("callDate"),
    USER_ACTION("user_action")
}
