/*
 * Holds one schedule with its days kept as a JSON array string, and offers parsed days, their text
 * form and equality based on five fields.
 */
package net.calmelor.component.scheduler_api.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

import java.io.Serializable

import net.calmelor.common.ResourceProvider

import timber.log.Timber

const val DEFAULT_START_TIME_SI = "00:00"
const val DEFAULT_END_TIME_SI = "00:00"
const val DEFAULT_DAYS_OF_THE_WEEK_SI = "[1]"
const val DEFAULT_SCHEDULE_ID_SI = -1

data class ScheduleItem(

    @SerializedName("scheduleId")
    var scheduleId: Int = DEFAULT_SCHEDULE_ID_SI,

    @SerializedName("startTime")
    var startTime: String = DEFAULT_START_TIME_SI,

    @SerializedName("endTime")
    var endTime: String = DEFAULT_END_TIME_SI,

    @SerializedName("daysOfTheWeeks")
    var daysOfTheWeeks: String = DEFAULT_DAYS_OF_THE_WEEK_SI,

    @SerializedName("activeStatus")
    var activeStatus: Int = 1,

    @SerializedName("pinRequire")
    var pinRequire: Boolean = false,

    @SerializedName("pin")
    var pin: String? = String.empty(),

    var uidDevice: String? = null,

    var hasAccess: Boolean = true

    ) : Serializable {

    // daysOfTheWeeks holds a JSON array of day numbers
    fun getDays(): List<Int> {
        // Gson reads numbers in an untyped List as Double, so [1,3] comes back as [1.0, 3.0].
        val days = try {
            Gson().fromJson(daysOfTheWeeks, List::class.java)
        } catch (e: Exception) {
            // Malformed JSON is logged as a warning, and the method goes on with null instead of
            // throwing.
            Timber.tag("Deserialization").w(
                e,
                "Error on deserialization string: %s to object of %s",
                daysOfTheWeeks,
                List::class.java.simpleName
            )
            null
        }
        // Each number is cast to Number and truncated, so 1.0 becomes 1; a parse failure or null
        // result gives an empty list.
        return days?.map { (it as Number).toInt() } ?: emptyList()
    }

    fun getDaysByText(resourceProvider: ResourceProvider.Extension): String =
        Week.getDaysByText(getDays(), resourceProvider)

    // Items are considered equal when their scheduleId, times, days and activeStatus match
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        // Subclass and other types are rejected here, before any field is compared.
        if (other !is ScheduleItem) return false
        return other.scheduleId == scheduleId && other.startTime == startTime &&
            other.endTime == endTime && other.daysOfTheWeeks == daysOfTheWeeks &&
            other.activeStatus == activeStatus
    }

    /**
     * Combines the same five fields that equals compares, with a factor of 31, so equal items give
     * equal hashes; pinRequire, pin, uidDevice and hasAccess are left out of both.
     */
    override fun hashCode(): Int {
        return (((scheduleId * 31 + startTime.hashCode()) * 31 + endTime.hashCode()) * 31 +
            daysOfTheWeeks.hashCode()) * 31 + activeStatus.hashCode()
    }

}
