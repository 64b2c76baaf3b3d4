package net.calmelor.component.scheduler_impl.data

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_api.data.SchedulerConfigType

/**
 * configType is dropped when mapping back.
 */
fun ScheduleEntity.toDomainModel() = ScheduleItem(
    id = id,
    startTime = startTime,
    endTime = endTime,
    daysOfTheWeeks = daysOfTheWeeks,
    activeStatus = activeStatus,
    uidDevice = uidDevice,
)

/**
 * Stores scheduleId, not id; configType always comes from SchedulerConfigType.type, never from the
 * item.
 */
fun ScheduleItem.toEntity() = ScheduleEntity(
    id = scheduleId,
    startTime = startTime,
    endTime = endTime,
    activeStatus = activeStatus,
    daysOfTheWeeks = daysOfTheWeeks,
    configType = SchedulerConfigType.type.name,
    uidDevice = uidDevice,
)
