/*
 * Edit payload for Gson, where each JSON key matches its property name.
 */
package net.calmelor.component.scheduler_impl.data

import com.google.gson.annotations.SerializedName

data class EditScheduleRequestBody(
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("days")
    val days: List<Int>
)
