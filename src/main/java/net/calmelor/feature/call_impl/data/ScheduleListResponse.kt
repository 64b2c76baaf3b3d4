/*
 * Gson model of a schedule list reply: a "Success" flag plus its message data.
 */
package net.calmelor.feature.call_impl.data

import com.google.gson.annotations.SerializedName

data class ScheduleListResponse(
    @SerializedName("Success")
    var status: Boolean,
    @SerializedName("data")
    var data: ScheduleResponseListMsg,
)
