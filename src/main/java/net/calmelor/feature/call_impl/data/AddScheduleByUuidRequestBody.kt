/*
 * Request payload holding a flat number, start and end strings, and a list of day numbers.
 */
package net.calmelor.feature.call_impl.data

data class AddScheduleByUuidRequestBody(
    val flatNum: String,
    val start: String,
    val end: String,
    val days: List<Int>
)
