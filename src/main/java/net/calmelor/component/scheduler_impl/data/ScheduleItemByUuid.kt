/*
 * Holds one schedule entry with time bounds, day numbers and status.
 */
package net.calmelor.component.scheduler_impl.data

data class ScheduleItemByUuid(
    val id: Int,
    val startTime: String,
    val endTime: String,
    val days: List<Int>,
    val activeStatus: Int,
)
