/*
 * Converts a ScheduleItemByUuid into the API ScheduleItem, copying every field unchanged except
 * days.
 */
@file:JvmName("ScheduleItemByUuidKt")

package net.calmelor.component.scheduler_impl.data

import net.calmelor.component.scheduler_api.data.ScheduleItem

/**
 * List toString gives "[1, 2]", so removing spaces makes daysOfTheWeeks "[1,2]".
 */
fun ScheduleItemByUuid.toScheduleItem() = ScheduleItem(
    scheduleId = id,
    startTime = startTime,
    endTime = endTime,
    daysOfTheWeeks = days.toString().replace(" ", ""),
    activeStatus = activeStatus
)
