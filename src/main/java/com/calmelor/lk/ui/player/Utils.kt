/*
 * Formats epoch milliseconds as UTC API timestamps to build start-date and stop-date query
 * fragments, and exposes a separate display formatter.
 */
package com.calmelor.lk.ui.player

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object Utils {
    private const val DATE_TIME_API_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val START_DATE_QUERY = "&start-date="
    private const val STOP_DATE_QUERY = "&stop-date="
    private const val APP_CAMS_TIME_ZONE = "UTC"


    private val dateApiFormat = SimpleDateFormat(DATE_TIME_API_PATTERN, Locale("ru"))

    internal val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("ru"))

    private fun formatApiDate(date: Long): String {
        // Sets UTC before every format, so the literal 'Z' in the pattern matches the real zone.
        dateApiFormat.timeZone = TimeZone.getTimeZone(APP_CAMS_TIME_ZONE)
        return dateApiFormat.format(date)
    }

    /**
     * For example, 0L gives "&start-date=1970-01-01T00:00:00Z".
     */
    fun createStartDateQuery(date: Long): String {
        return START_DATE_QUERY + formatApiDate(date)
    }

    fun createStopDateQuery(date: Long): String {
        return STOP_DATE_QUERY + formatApiDate(date)
    }
}
