/*
 * Pairs a uid string with a params string as one load input.
 */
package net.calmelor.component.scheduler_impl.data

data class ScheduleLoadData(
    val uid: String,
    val params: String
)
