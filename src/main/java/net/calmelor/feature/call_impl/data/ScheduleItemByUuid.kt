package net.calmelor.feature.call_impl.data

import net.calmelor.component.scheduler_api.data.ScheduleItem

/**
 * Mapped to ScheduleItem, which takes the days as one string rather than a list.
 */
data class ScheduleItemByUuid(
    val id: Int,
    val startTime: String,
    val endTime: String,
    val days: List<Int>,
    val activeStatus: Int
) {
    // Days are passed on as their list text without spaces, e.g. "[1,2,3]"
    internal fun toScheduleItem() = ScheduleItem(
        id,
        startTime,
        endTime,
        days.toString().replace(" ", ""),
        activeStatus
    )
}
