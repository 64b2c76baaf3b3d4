package com.calmelor.extensions

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * kk counts hours 1-24, so midnight prints as 24, unlike HH.
 */
const val DATE_PATTERN1 = "yyyy-MM-dd'T'kk:mm"

const val DATE_PATTERN2 = "dd.MM.yyyy HH:mm"

const val DATE_PATTERN3 = "dd.MM.yyyy kk:mm"

fun Date.format(pattern: String, language: String = "ru"): String {
    return SimpleDateFormat(pattern, Locale(language)).format(this)
}

val Date.stringDate: String
    get() {
        val sdf = SimpleDateFormat("dd.MM.yyyy")
        return sdf.format(this)
    }

val Date.stringDateISO8601: String
    get() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(this)
    }

val Date.stringTime: String
    get() {
        val sdf = SimpleDateFormat("kk:mm")
        return sdf.format(this)
    }

fun getMonth(inputPattern:String, date:String): String {
    try {
        val date = SimpleDateFormat(inputPattern).parse(date)
        // LLLL gives the stand-alone full month name.
        val outputFormat = SimpleDateFormat("LLLL", Locale("ru"))
        return outputFormat.format(date?.time!!)

    } catch (e: Exception) {
        // Any parse failure gives an empty string instead of throwing.
        return String.empty()
    }
}

@Throws(ParseException::class)
fun String.toDate(pattern: String): Date {
    // Throws ParseException when the text does not match the pattern.
    return SimpleDateFormat(pattern, Locale.getDefault()).parse(this)!!
}

fun Date.parse(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

/**
 * Pads a single character, "7" -> "07"; other lengths are unchanged.
 */
fun String.getwithZeroCharIfNeed(): String {
    return if(this.length  == 1) "0"+this else this
}

/**
 * Dates the API sends as text, e.g. "2024-03-01T10:00:00".
 */
const val API_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * A day's display name, e.g. "1 марта"; null for no date.
 */
@JvmName("getStringDateOf")
fun getStringDate(date: Date?): String? = date?.format("d MMMM")

@Throws(ParseException::class)
fun apiStringToDate(apiString: String): Date = apiString.toDate(API_DATE_PATTERN)

/**
 * The text is a Unix time in seconds, e.g. "1709287200".
 */
fun String.apiTimeStampToDate(): Date = Date(toLong() * 1000)

/**
 * Same as [toDate], but its result may be checked for null.
 */
fun String.parseToDate(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).parse(this)

/**
 * True when the whole text is a valid date in the pattern, e.g. "31.02.2024" is not.
 */
fun String.isDate(pattern: String): Boolean {
    val format = SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }
    val position = ParsePosition(0)
    return format.parse(this, position) != null && position.index == length
}
