/*
 * Gson model of a reply holding a status text and a message with a rule id.
 */
package net.calmelor.feature.call_impl.data

import com.google.gson.annotations.SerializedName

data class ScheduleResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("data")
    var data: ScheduleResponseMsg,
)
