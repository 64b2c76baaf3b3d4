/*
 * Formats millisecond timestamps and converts them between time zones. SimpleDateFormat and
 * Calendar helpers produce date and time strings in Russian or the default locale.
 * kotlinx-datetime extensions find local day boundaries. The API string pair shifts by the zone's
 * raw offset, read once into currentTimeZone, so daylight saving is not applied.
 */
@file:JvmName("TimeUtilsKt")

package net.calmelor.skyplayer

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.time.Instant

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

const val DATE_TIME_PATTERN = "d MMMM HH:mm"

const val TIME_DETAIL_PATTERN = "HH:mm:ss"

const val TIME_PATTERN = "HH:mm"

const val DATE_PATTERN = "d MMMM"

const val DATE_TIME_API_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * Raw offset in milliseconds, without daylight saving, computed once when first read; later
 * changes to the device zone are not reflected.
 */
val currentTimeZone = Calendar.getInstance().timeZone.rawOffset

val systemTime: Long
    get() = System.currentTimeMillis()

/**
 * Renamed for Java because the systemTime property's getter already has the JVM name
 * getSystemTime.
 */
@JvmName("currentSystemTime")
fun getSystemTime(): Long = systemTime

/**
 * Always uses the ru-RU locale, so the full month name is in Russian whatever the device language.
 */
fun formatDate(selectedDate: Calendar): String =
    SimpleDateFormat(DATE_PATTERN, Locale("ru", "RU")).format(selectedDate.time)

fun formatDateDetail(selectedDate: Calendar): String =
    SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).format(selectedDate.time)

fun formatTime(selectedDate: Calendar): String =
    SimpleDateFormat(TIME_DETAIL_PATTERN, Locale.getDefault()).format(selectedDate.time)

fun getDate(apiDate: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = apiDate
    return formatDate(calendar)
}

/**
 * format accepts the Long directly as epoch milliseconds and yields day and month, such as 05.03.
 */
fun getFormatArchiveDate(apiDate: Long): String =
    SimpleDateFormat("dd.MM", Locale("ru")).format(apiDate)

fun getDateDetail(apiDate: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = apiDate
    return formatDateDetail(calendar)
}

fun getTime(apiDate: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = apiDate
    return formatTime(calendar)
}

fun isFuture(x: Long): Boolean =
    x > System.currentTimeMillis()

/**
 * The argument is passed to Date as epoch milliseconds and shown as HH:mm:ss in the device's zone.
 */
fun secToHHSS(seconds: Long): String = SimpleDateFormat(
    TIME_DETAIL_PATTERN,
    Locale.getDefault()
).format(Date(seconds))

/**
 * Formats in the device zone after subtracting the raw offset. With a +3h raw offset, a moment
 * reading 12:00 locally prints as 09:00 followed by a literal Z.
 */
fun convertToTimeZone(time: Long): String =
    SimpleDateFormat(DATE_TIME_API_PATTERN, Locale.getDefault()).format(time - currentTimeZone)

/**
 * Parses the string as local time and adds the raw offset back, undoing convertToTimeZone; an
 * unparseable string makes parse throw ParseException.
 */
fun convertFromTimeZone(time: String): Long =
    SimpleDateFormat(
        DATE_TIME_API_PATTERN,
        Locale.getDefault()
    ).parse(time)!!.time + currentTimeZone

fun Long.toInstant() = Instant.fromEpochMilliseconds(this)

fun Long.localDate(
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): LocalDate = toInstant().toLocalDateTime(timeZone).date

fun Long.startOfDayMillis(
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): Long = localDate(timeZone).atStartOfDayIn(timeZone).toEpochMilliseconds()

/**
 * Takes the next local midnight and steps back 1 ms, giving 23:59:59.999 even on days of 23 or 25
 * hours.
 */
fun Long.endOfDayMillis(
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): Long =
    localDate(timeZone)
        .plus(1, DateTimeUnit.DAY)
        .atStartOfDayIn(timeZone)
        .toEpochMilliseconds() - 1L


/**
 * Unlike endOfDayMillis, the end is the next day's midnight itself; since TimeInterval.contains is
 * inclusive, that instant counts as inside.
 */
fun LocalDate.toTimeInterval(
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): TimeInterval = TimeInterval(
    atStartOfDayIn(timeZone).toEpochMilliseconds(),
    plus(1, DateTimeUnit.DAY)
        .atStartOfDayIn(timeZone)
        .toEpochMilliseconds()
)
