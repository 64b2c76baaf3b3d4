/*
 * Gives the screen names for the share-video flow as PascalCase strings, exposed as value for the
 * Screen interface. The constants pair one for one with ShareVideoAnalyticsEvent in the same
 * order.
 */
package net.calmelor.feature.yard_share_video_impl.analytics

import net.calmelor.analytics.interfaces.Screen

enum class ShareVideoScreenEvent(override val value: String) : Screen {

    VIDEO_SHARE_SCREEN_OPEN("VideoShareScreenOpen"),
    VIDEO_SHARE_DATE_CLICK("VideoShareDateClick"),
    VIDEO_SHARE_DATE_PICK("VideoShareDatePick"),
    VIDEO_SHARE_TIME_START_CLICK("VideoShareTimeStartClick"),
    VIDEO_SHARE_TIME_START_PICK("VideoShareTimeStartPick"),
    VIDEO_SHARE_TIME_END_CLICK("VideoShareTimeEndClick"),
    VIDEO_SHARE_TIME_END_PICK("VideoShareTimeEndPick"),
    /**
     * Named without TIME, unlike VIDEO_SHARE_TIME_TOO_MUCH in ShareVideoAnalyticsEvent, so mapping
     * between the two enums by constant name does not match here.
     */
    VIDEO_SHARE_TOO_MUCH("VideoShareTooMuch"),
    VIDEO_SHARE_TIME_TOO_MUCH_RETURN("VideoShareTimeTooMuchReturn"),
    VIDEO_SHARE_TIME_TOO_MUCH_CANCEL("VideoShareTimeTooMuchCancel"),
    VIDEO_SHARE_BUTTON_PRESS("VideoShareButtonPress"),
    VIDEO_SHARE_CREATE_OK("VideoShareCreateOk"),
    VIDEO_SHARE_CREATE_FAIL("VideoShareCreateFail"),
    VIDEO_SHARE_VIDEO_OPEN("VideoShareVideoOpen"),
    VIDEO_SHARE_LINK_TIME_OUT("VideoShareLinkTimeOut")
}
