/*
 * Gson serializes this request body under the @SerializedName keys, for example startTime as
 * "timeOn".
 */
package net.calmelor.component.scheduler_impl.data

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

/**
 * Every field has a default, so calling the constructor with no arguments builds a complete body.
 */
data class SchedulePutRequest(
    @SerializedName("timeOn")
    var startTime: String = "00:00",
    @SerializedName("timeOff")
    var endTime: String = "00:00",
    @SerializedName("name")
    var name: String = String.empty(),
    @SerializedName("days")
    var daysOfTheWeeks: String = "1",
    @SerializedName("useProfile")
    var useProfile: Int = 1
)
