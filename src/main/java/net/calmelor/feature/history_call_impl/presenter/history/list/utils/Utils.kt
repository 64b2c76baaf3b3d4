/*
 * Helpers for the call-history list that map history type names to enum values and icons, and that
 * parse and format dates. The date helpers work as a pair: getDate parses a server timestamp in
 * UTC with toDateWithZone, then prints it with toStringWithZone in the device's default zone. The
 * remaining helpers build the start-date and stop-date query fragments.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.utils

import com.calmelor.extensions.empty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import net.calmelor.android.feature.history_call_impl.R

const val DATE_FORMAT = "dd.MM.yyyy HH:mm"
const val DATE_FROM_PUSH_FORMAT = "dd-MM-yyyy HH:mm:ss"
const val FETCH_DISTANCE = 15
const val HISTORY_VIDEO_DURATION = 2
const val MS_IN_MINUTE = 60000
const val PAGE_SIZE = 20
const val START_DATE_QUERY = "&start-date="
const val STOP_DATE_QUERY = "&stop-date="
const val TD_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val TIME_ZONE_UTC = "UTC"

/**
 * Matching is exact and case-sensitive against enum names, so a null, lowercase or unrecognised
 * value gives UNKNOWN.
 */
internal fun String?.getHistoryType(): HistoryType =
    HistoryType.values().firstOrNull { it.name == this } ?: HistoryType.UNKNOWN

internal fun HistoryType.getTypeImgSource(): Int {
    return when (this) {
        HistoryType.OPEN_SIP, HistoryType.OPEN_HANDSET -> R.drawable.ic_history_phone
        HistoryType.HANDSET_CALL, HistoryType.SIP_CALL -> R.drawable.ic_history_call
        HistoryType.OPEN_EXTERNAL, HistoryType.OPEN_INTERNAL -> net.calmelor.android.library.core_common_ui.R.drawable.ic_smart_key
        HistoryType.OPEN_CODE -> R.drawable.ic_history_access
        HistoryType.OPEN_FACE_API -> R.drawable.ic_history_face_id
        HistoryType.OPEN_YANDEX -> R.drawable.ic_history_yandex
        else -> R.drawable.ic_history_smartphone
    }
}

/**
 * The input is read as UTC. Because no zone is passed to toStringWithZone, "…T10:00:00Z" prints as
 * 13:00 on a UTC+3 device. Unparseable or null input gives an empty string.
 */
internal fun String?.getDate(format: String): String =
    this?.toDateWithZone(TD_API_DATE_FORMAT, TIME_ZONE_UTC)?.toStringWithZone(format) ?: String.empty()

/**
 * Each call builds a new formatter. Without a zone, the parse uses the default zone, and a
 * ParseException becomes null.
 */
internal fun String.toDateWithZone(pattern: String, zone: String? = null): Date? {
    return try {
        val sdf = SimpleDateFormat(pattern, Locale("ru"))
        zone?.let {
            sdf.timeZone = TimeZone.getTimeZone(it)
        }
        sdf.parse(this)
    } catch (exception: ParseException) {
        null
    }
}

/**
 * The value is computed in milliseconds, so addMinutes(2) moves the time forward by 120000 ms.
 */
internal fun Date.addMinutes(minutes: Int): Date =
    Date(time + minutes * MS_IN_MINUTE)

internal fun Date.toStringWithZone(pattern: String, zone: String? = null): String {
    val sdf = SimpleDateFormat(pattern, Locale("ru"))
    zone?.let {
        sdf.timeZone = TimeZone.getTimeZone(it)
    }
    return sdf.format(this)
}

/**
 * The result, such as "&start-date=<value>", begins with "&", so it is meant to be appended after
 * an existing query string.
 */
internal fun createStartDateQuery(date: String) = "$START_DATE_QUERY$date"

internal fun createStopDateQuery(date: String) = "$STOP_DATE_QUERY$date"
