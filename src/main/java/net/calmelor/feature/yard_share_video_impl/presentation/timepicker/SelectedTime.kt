/*
 * Which bound of the time range is being picked, if any.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.timepicker

enum class SelectedTime {

    START, END, NOT_SELECTED
}
