/*
 * Analytics event constants for the face ID flow, each implementing Event with a snake_case key as
 * its value.
 */
package net.calmelor.feature.face_id_impl.analytics

import net.calmelor.analytics.interfaces.Event

/**
 * Only the string argument defines value, so renaming a constant leaves its key unchanged, while
 * editing the string changes the key. The 22 constant names match the 22 constants in ScreenEvent
 * one for one.
 */
enum class AnalyticsEvents(override val value: String) : Event {
    YARD_FACE_CLICK("yard_face_click"),
    YARD_FACE_USERS_VIEW("yard_face_users_view"),
    YARD_FACE_ADD_VIEW("yard_face_add_view"),
    YARD_FACE_TERMS_OF_USE("yard_face_terms_of_use"),
    YARD_FACE_START_CLICK("yard_face_start_click"),
    YARD_FACE_CAMERA_SCREEN("yard_face_camera_screen"),
    YARD_FACE_MAKE_PHOTO("yard_face_make_photo"),
    YARD_FACE_PHOTO_PREV("yard_face_photo_prev"),
    YARD_FACE_PHOTO_CLOSE("yard_face_photo_close"),
    YARD_FACE_PHOTO_REMAKE("yard_face_photo_remake"),
    YARD_FACE_PHOTO_AGREE("yard_face_photo_agree"),
    YARD_FACE_NAME_ADD("yard_face_name_add"),
    YARD_FACE_SUCCESS("yard_face_success"),
    YARD_FACE_FAIL_PHOTO("yard_face_fail_photo"),
    YARD_FACE_FAIL_NAME("yard_face_fail_name"),
    YARD_FACE_FAIL_DATA("yard_face_fail_data"),
    YARD_FACE_NEW_ADD("yard_face_new_add"),
    YARD_FACE_CHANGE("yard_face_change"),
    YARD_FACE_CHANGE_DONE("yard_face_change_done"),
    YARD_FACE_REMOVE("yard_face_remove"),
    YARD_FACE_SWITCH_ON("yard_face_switch_on"),
    YARD_FACE_SWITCH_OFF("yard_face_switch_off"),
}
