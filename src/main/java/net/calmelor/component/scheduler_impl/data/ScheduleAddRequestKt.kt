/*
 * Builds a ScheduleItem from a put request by copying both times and wrapping the days value in
 * square brackets.
 */
package net.calmelor.component.scheduler_impl.data

import net.calmelor.component.scheduler_api.data.ScheduleItem

internal fun SchedulePutRequest.toScheduleItem(): ScheduleItem{
    return ScheduleItem(
        startTime = startTime,
        endTime = endTime,
        daysOfTheWeeks = "[$daysOfTheWeeks]"
    )
}
