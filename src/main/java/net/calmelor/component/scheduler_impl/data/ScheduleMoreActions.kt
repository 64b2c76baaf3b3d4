/*
 * Holds mutable flags that decide whether a start alert should appear.
 */
package net.calmelor.component.scheduler_impl.data

data class ScheduleMoreActions(
    var isShowStartAlert: Boolean,
    var isAccessAddingSchedule: Boolean? = null,
    var isEmptyScheduler: Boolean? = null,
) {

    /**
     * Null counts as false, so all three flags must be true.
     */
    internal val isStartAlertShowRequired: Boolean
        get() = isShowStartAlert &&
                (isAccessAddingSchedule == true) &&
                (isEmptyScheduler == true)
}
