/*
 * Holds one calendar cell: its date, shown day number, enabled flag and mutable type.
 */
package net.calmelor.library.core_common_ui.calendar

import java.util.Date

data class Day(
    var isToday: Boolean = false,
    val isEnabled: Boolean = true,
    var type: DayType = DayType.Default,
    val time: Date,
    val numDay: CharSequence?
)
