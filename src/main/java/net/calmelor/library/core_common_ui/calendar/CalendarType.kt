/*
 * Two calendar modes: current day available or unavailable.
 */
package net.calmelor.library.core_common_ui.calendar

sealed class CalendarType {
    object AvailableCurrentDay : CalendarType()

    object UnavailableCurrentDay : CalendarType()
}
