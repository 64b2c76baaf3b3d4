/*
 * Pairs a date string with its list of time strings, read from the JSON fields date and timeList.
 * Each read of month parses date as yyyy-MM-dd and returns the zero-based Calendar month.
 */
package net.calmelor.library.core_common_ui.calendar

import com.google.gson.annotations.SerializedName

import java.util.Calendar

data class SlotsOfDay(
    @SerializedName("date")
    var date: String,
    @SerializedName("timeList")
    var timeList: List<String>
) {
    val month: Int
        get() {
        val calendar = Calendar.getInstance()
        formatToDate(this@SlotsOfDay.date)?.let { calendar.time = it }
        return calendar[Calendar.MONTH]
    }
}
