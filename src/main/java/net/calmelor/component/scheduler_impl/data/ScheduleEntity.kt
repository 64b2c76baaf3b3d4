package net.calmelor.component.scheduler_impl.data

/**
 * activeStatus is an Int here, but the add request sends a Boolean.
 */
internal data class ScheduleEntity(
    val id: Int,
    val startTime: String,
    val endTime: String,
    val daysOfTheWeeks: String,
    val activeStatus: Int,
    val type: String,
    var uidDevice: String?
)
