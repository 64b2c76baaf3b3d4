/*
 * Callbacks for calendar date picks, taps on disabled dates and month changes.
 */
package net.calmelor.library.core_common_ui.calendar

import java.util.Date

interface CalendarListener {
    fun onDateSelected(date: Date?, selectedByUser: Boolean = false)

    fun onSelectDateDisabled(date: Date?)

    fun onMonthChanged(time: Date?)
}
