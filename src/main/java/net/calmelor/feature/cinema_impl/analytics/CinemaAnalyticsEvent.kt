/*
 * Lists the cinema feature's analytics events as BaseEvent constants, one for each screen view,
 * button click, alert, sheet or FAQ action that gets tracked.
 */
package net.calmelor.feature.cinema_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class CinemaAnalyticsEvent : BaseEvent {
    MOVIE_SCREEN_VIEW,
    MOVIE_SUBSCRIBE_BUTTON_CLICK,
    MOVIE_ALERT_SHOW,
    MOVIE_ALERT_BUTTON_CLICK,
    MOVIE_MAIN_PACKET_SWITCH_CLICK,
    MOVIE_ADDITIONAL_PACKET_SWITCH_CLICK,

    MOVIE_F_A_Q_SHOW,
    MOVIE_F_A_Q_CLICK,
    MOVIE_F_A_Q_CLOSE_CLICK,
    MOVIE_F_A_Q_ITEM_CLICK,

    MOVIE_PHONE_BOT_SHEET_SHOW,
    MOVIE_PHONE_BOT_SHEET_BUTTON_CLICK,
    MOVIE_PROCESS_REGISTRATION_SCREEN_VIEW,
    MOVIE_PROCESS_REGISTRATION_CHECK_STATUS_CLICK,
    /**
     * A status check started by a click and an automatic status check are separate events, so
     * reports can tell them apart.
     */
    MOVIE_PROCESS_REGISTRATION_CHECK_STATUS_AUTO,
    MOVIE_REGISTRATION_SCREEN_VIEW,
    MOVIE_PACKAGE_SCREEN_VIEW,
    MOVIE_ASK_QUESTION_CLICK,

    MOVIE_GO_TO_WATCH_CLICK,
}
