/*
 * Lists the share-video analytics events, each carrying a snake_case string exposed as value for
 * the Event interface. The constants follow the screen's flow: opening, date and start/end time
 * clicks and picks, the "too much" warning with its return or cancel, the share button, creation
 * success or failure, opening the video and the link timeout.
 */
package net.calmelor.feature.yard_share_video_impl.analytics

import net.calmelor.analytics.interfaces.Event

enum class ShareVideoAnalyticsEvent(override val value: String) : Event {
    VIDEO_SHARE_SCREEN_OPEN("video_share_screen_open"),
    VIDEO_SHARE_DATE_CLICK("video_share_date_click"),
    VIDEO_SHARE_DATE_PICK("video_share_date_pick"),
    VIDEO_SHARE_TIME_START_CLICK("video_share_time_start_click"),
    VIDEO_SHARE_TIME_START_PICK("video_share_time_start_pick"),
    VIDEO_SHARE_TIME_END_CLICK("video_share_time_end_click"),
    VIDEO_SHARE_TIME_END_PICK("video_share_time_end_pick"),
    VIDEO_SHARE_TIME_TOO_MUCH("video_share_time_too_much"),
    VIDEO_SHARE_TIME_TOO_MUCH_RETURN("video_share_time_too_much_return"),
    VIDEO_SHARE_TIME_TOO_MUCH_CANCEL("video_share_time_too_much_cancel"),
    VIDEO_SHARE_BUTTON_PRESS("video_share_button_press"),
    VIDEO_SHARE_CREATE_OK("video_share_create_ok"),
    VIDEO_SHARE_CREATE_FAIL("video_share_create_fail"),
    VIDEO_SHARE_VIDEO_OPEN("video_share_video_open"),
    VIDEO_SHARE_LINK_TIME_OUT("video_share_link_time_out")
}
