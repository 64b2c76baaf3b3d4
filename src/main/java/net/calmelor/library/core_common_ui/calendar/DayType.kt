/*
 * A closed set of cell states that the click handler branches on.
 */
package net.calmelor.library.core_common_ui.calendar

sealed class DayType {
    object Default : DayType()
    object Today : DayType()
    object OutOfRange : DayType()
    object Disabled : DayType()
}
