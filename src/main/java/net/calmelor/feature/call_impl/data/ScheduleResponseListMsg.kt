package net.calmelor.feature.call_impl.data

import com.google.gson.annotations.SerializedName
import net.calmelor.component.scheduler_api.data.ScheduleItem

/**
 * @param scheduleRules list of schedule rules
 */
data class ScheduleResponseListMsg(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("scheduleRules")
    var scheduleRules: ArrayList<ScheduleItem>,
)
