/*
 * Request payload holding a flat number, start and end strings, and day numbers.
 */
package net.calmelor.component.scheduler_impl.data

data class AddScheduleByUuidRequestBody(
        val flatNum: String,
        val start: String,
        val end: String,
        val days: List<Int>
)
