/*
 * Restricts a Material 3 date picker to the UTC days covered by an allowed interval. Both interval
 * ends are cut back to the start of their UTC day, and the candidate date must lie between them,
 * inclusive.
 */
package net.calmelor.skyplayer.fragments.events.eventsTimeSelect

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

import net.calmelor.skyplayer.TimeInterval

/**
 * Разрешает выбор только тех дней, которые входят в разрешённый интервал.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class EventTimeSelectDateState(
    private val allowedInterval: TimeInterval
) : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // 86400000 ms is one day. For example, startTime 90000000 leaves remainder 3600000, so
        // startDate is 86400000.
        val startDate =
            allowedInterval.startTime - allowedInterval.startTime % 86400000L
        val endDate =
            allowedInterval.endTime - allowedInterval.endTime % 86400000L
        // Because the end is also cut to its day start, the last day is selectable when the
        // candidate is that day's UTC start.
        return startDate <= utcTimeMillis && utcTimeMillis <= endDate
    }
}
