/*
 * Gson request body whose JSON keys differ from the property names, so startTime is sent as
 * timeOn. Both times default to "00:00" and the days string defaults to "1", while activeStatus
 * and service must be given.
 */
package net.calmelor.component.scheduler_impl.data

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

data class ScheduleAddRequest(
    @SerializedName("timeOn")
    var startTime: String = "00:00",
    @SerializedName("timeOff")
    var endTime: String = "00:00",
    @SerializedName("name")
    var name: String = String.empty(),
    @SerializedName("days")
    var daysOfTheWeeks: String = "1",
    @SerializedName("isActive")
    var activeStatus: Boolean,
    @SerializedName("service")
    val service: String,
    @SerializedName("uniqueDeviceId")
    val uniqueDeviceId: String? = null,
)
