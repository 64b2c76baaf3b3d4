/*
 * Gson model of a reply message: its text and the schedule rule id it names.
 */
package net.calmelor.feature.call_impl.data

import com.google.gson.annotations.SerializedName

data class ScheduleResponseMsg(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("scheduleRuleId")
    var scheduleRuleId: Int,
)
