/*
 * Lists the scheduler analytics events, each holding the string it exposes through the Event value
 * property, for use by the scheduler analytics implementation.
 */
package net.calmelor.component.scheduler_impl.data.analytics

import net.calmelor.analytics.interfaces.Event

/**
 * The analytics implementation joins these constants into strings after the scheduler type prefix
 * and an underscore, so renaming a constant here changes what that code reports.
 */
enum class SchedulerAnalyticsEvent(override val value: String) : Event {
    SCHEDULER_VIEW("Schedule_view"),
    SCHEDULER_ADD_DEFAULT("Schedule_add_default"),
    SCHEDULER_CREATE_VIEW("Schedule_create_view"),
    SCHEDULER_ADD("Schedule_add"),
    SCHEDULER_ADD_FAIL("Schedule_add_fail"),
    SCHEDULE_CHANGE_STATUS_TURN_ON("Schedule_change_status_turn_on"),
    SCHEDULE_CHANGE_STATUS_TURN_OFF("Schedule_change_status_turn_off"),
    SCHEDULE_CHANGE_STATUS_FAIL_TURN_ON("Schedule_change_status_fail_turn_on"),
    SCHEDULE_CHANGE_STATUS_FAIL_TURN_OFF("Schedule_change_status_fail_turn_off"),
    SCHEDULE_DETAILS_VIEW("Scheduler_list_item_view"),
    SCHEDULE_EDIT("Schedule_edit"),
    SCHEDULE_EDIT_FAIL("Schedule_edit_fail"),
    SCHEDULE_REMOVE("Schedule_remove"),
    SCHEDULE_REMOVE_FAIL("Schedule_remove_fail"),
    SCHEDULE_CREATE_NEW("Schedule_Click_to_create_new")
}
