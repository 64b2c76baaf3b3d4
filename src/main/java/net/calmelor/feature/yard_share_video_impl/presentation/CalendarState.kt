/*
 * Lists the two calendar states, OPEN and CLOSED, with no further data.
 */
package net.calmelor.feature.yard_share_video_impl.presentation

enum class CalendarState {
    OPEN,
    CLOSED
}
