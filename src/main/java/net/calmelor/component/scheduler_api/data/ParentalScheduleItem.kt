/*
 * Holds a parental schedule as Gson maps it from JSON keys such as timeOn, timeOff and days, and
 * turns it into the general ScheduleItem model.
 */
package net.calmelor.component.scheduler_api.data

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.toInt

import java.io.Serializable

const val DEFAULT_START_TIME = "00:00"
const val DEFAULT_END_TIME = "00:00"
const val DEFAULT_DAYS_OF_THE_WEEK = "1"
const val DEFAULT_SCHEDULE_ID = -1

/**
 * activeStatus has no default, so every construction must pass it.
 */
data class ParentalScheduleItem(

    @SerializedName("id")
    var scheduleId: Int = DEFAULT_SCHEDULE_ID,

    @SerializedName("timeOn")
    var startTime: String = DEFAULT_START_TIME,

    @SerializedName("timeOff")
    var endTime: String = DEFAULT_END_TIME,

    @SerializedName("days")
    var daysOfTheWeeks: String = DEFAULT_DAYS_OF_THE_WEEK,

    @SerializedName("isActive")
    var activeStatus: Boolean,

    @SerializedName("isPinRequired")
    var isPinRequired: Boolean = false,

    @SerializedName("nextExecDateOff")
    var nextExecDateOff: String? = null,

    @SerializedName("nextExecDateOn")
    var nextExecDateOn: String? = null

    ) : Serializable {

    /**
     * Only the id, times, days and active flag are copied, so pinRequire, pin and the two
     * next-exec dates are left at ScheduleItem's defaults. Days are wrapped in brackets so a comma
     * list such as 1,3 becomes the JSON array [1,3] that ScheduleItem.getDays parses, and the
     * default 1 becomes [1].
     */
    fun toScheduleItem(): ScheduleItem {
        return ScheduleItem(
            scheduleId,
            startTime,
            endTime,
            "[$daysOfTheWeeks]",
            activeStatus.toInt()
        )
    }
}
