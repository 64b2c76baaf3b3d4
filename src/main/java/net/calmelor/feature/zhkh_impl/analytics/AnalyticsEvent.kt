/*
 * Analytics event names, each constant exposing its string through the Event interface's value
 * property. Constants fall into a ZHKH group and a GARBAGE group, and most actions pair a success
 * constant with a _FAIL counterpart. Callers report the string, so renaming a constant leaves
 * logged data unchanged, while editing a string changes what analytics receives.
 */
package net.calmelor.feature.zhkh_impl.analytics

import net.calmelor.analytics.interfaces.Event

enum class AnalyticsEvent(override val value: String) : Event {
    ZHKH_VIEW("ZHKH_view"),
    /**
     * The reported string is spelled differently from the constant name, and only the string
     * reaches analytics.
     */
    ZHKH_UPDATE_NONABONENT_ADDRESS("ZHKH_update_neabonent_address"),
    ZHKH_WANT_TO_USE("ZHKH_want_to_use"),
    ZHKH_WANT_TO_USE_FAIL("ZHKH_want_to_use_fail"),
    ZHKH_APPEAL_ADD("ZHKH_appeal_add"),
    ZHKH_APPEAL_ADD_FAIL("ZHKH_appeal_add_fail"),
    ZHKH_APPEAL_EDIT("ZHKH_appeal_edit"),
    ZHKH_APPEAL_EDIT_FAIL("ZHKH_appeal_edit_fail"),
    ZHKH_APPEAL_COMMENT_ADD("ZHKH_appeal_comment_add"),
    ZHKH_APPEAL_COMMENT_ADD_FAIL("ZHKH_appeal_comment_add_fail"),
    ZHKH_APPEAL_CLOSE("ZHKH_appeal_close"),
    ZHKH_APPEAL_CLOSE_FAIL("ZHKH_appeal_close_fail"),
    /**
     * Rating success ends in _OK, unlike the bare success names of other actions.
     */
    ZHKH_SEND_APPEAL_RATING_OK("ZHKH_send_appeal_rating_ok"),
    ZHKH_SEND_APPEAL_RATING_FAIL("ZHKH_send_appeal_rating_fail"),
    ZHKH_APPEAL_REOPEN("ZHKH_appeal_reopen"),
    ZHKH_APPEAL_REOPEN_FAIL("ZHKH_appeal_reopen_fail"),

    /**
     * The garbage set mirrors the appeal actions and adds screen-open and map-marker click events.
     */
    GARBAGE_OPEN_GARBAGE_SCREEN("GARBAGE_open_garbage_screen"),
    GARBAGE_OPEN_GARBAGE_GENERAL_MAP("GARBAGE_open_garbage_general_map"),
    GARBAGE_CLICK_MARKER_ON_GENERAL_MAP("GARBAGE_click_marker_on_general_map"),
    GARBAGE_APPEAL_ADD("GARBAGE_appeal_add"),
    GARBAGE_APPEAL_ADD_FAIL("GARBAGE_appeal_add_fail"),
    GARBAGE_APPEAL_CLOSE("GARBAGE_appeal_close"),
    GARBAGE_APPEAL_CLOSE_FAIL("GARBAGE_appeal_close_fail"),
    GARBAGE_APPEAL_REOPEN("GARBAGE_appeal_reopen"),
    GARBAGE_APPEAL_REOPEN_FAIL("GARBAGE_appeal_reopen_fail"),
    GARBAGE_APPEAL_COMMENT_ADD("GARBAGE_appeal_comment_add"),
    GARBAGE_APPEAL_COMMENT_ADD_FAIL("GARBAGE_appeal_comment_add_fail"),
    GARBAGE_SEND_APPEAL_RATING_OK("GARBAGE_send_appeal_rating_ok"),
    GARBAGE_SEND_APPEAL_RATING_FAIL("GARBAGE_send_appeal_rating_fail")
}
