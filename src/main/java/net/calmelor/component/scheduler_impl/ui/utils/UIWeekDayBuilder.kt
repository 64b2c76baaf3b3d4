/*
 * Builds the day picker's list: one unselected UIDayWeek for each Week constant, in declaration
 * order.
 */
package net.calmelor.component.scheduler_impl.ui.utils

import net.calmelor.component.scheduler_api.data.Week

internal class UIWeekDayBuilder private constructor() {

    companion object {
        fun build(): List<UIDayWeek> {
            return Week.values().map { UIDayWeek(it) }
        }
    }
}
