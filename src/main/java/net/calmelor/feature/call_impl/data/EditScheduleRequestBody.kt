/*
 * Schedule edit payload whose start, end and days fields Gson serializes under those same names.
 */
package net.calmelor.feature.call_impl.data

import com.google.gson.annotations.SerializedName

data class EditScheduleRequestBody(
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("days")
    val days: List<Int>
)
