/*
 * Converts dates for the calendar. formatToCalendar reads "dd.MM.yyyy HH:mm" strings into a
 * Calendar. formatToDate and formatToString convert between Date and "yyyy-MM-dd" through one
 * formatter shared by the whole module.
 */
@file:JvmName("SlotsOfDayKt")

package net.calmelor.library.core_common_ui.calendar

import com.calmelor.extensions.empty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private val archiveFormatDate = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("ru"))
val calendarFormatDate = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))


fun formatToCalendar(date: String): Calendar {
    val calendar = Calendar.getInstance()
    archiveFormatDate.parse(date)?.let { calendar.time = it }
    return calendar
}

fun formatToDate(date: String): Date? {
    return calendarFormatDate.parse(date)
}

/**
 * A null date gives an empty string instead of reaching the formatter.
 */
fun formatToString(date: Date?): String {
    if (date == null) {
        return String.empty()
    }
    return calendarFormatDate.format(date)
}
