/*
 * Stored schedule row with mappers to and from ScheduleItem. Mapping to the domain model drops
 * type, and mapping back fills type from the name of SchedulerConfigType.type.
 */
package net.calmelor.component.scheduler_impl.data

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_api.data.SchedulerConfigType

/**
 * activeStatus is an Int that both mappers pass through unchanged, and uidDevice is the only
 * mutable field.
 */
data class ScheduleEntity(
    val id: Int,
    val startTime: String,
    val endTime: String,
    val daysOfTheWeeks: String,
    val activeStatus: Int,
    val type: String,
    var uidDevice: String?
)

fun ScheduleEntity.toDomainModel() = ScheduleItem(
    scheduleId = id,
    startTime = startTime,
    endTime = endTime,
    daysOfTheWeeks = daysOfTheWeeks,
    activeStatus = activeStatus,
    uidDevice = uidDevice,
)

fun ScheduleItem.toEntity() = ScheduleEntity(
    id = scheduleId,
    startTime = startTime,
    endTime = endTime,
    activeStatus = activeStatus,
    daysOfTheWeeks = daysOfTheWeeks,
    type = SchedulerConfigType.type.name,
    uidDevice = uidDevice,
)
