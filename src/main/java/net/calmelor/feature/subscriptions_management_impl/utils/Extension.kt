/*
 * Subscription date helpers cover three checks: whether a subscription is canceled, reformatting a
 * date string from one SimpleDateFormat pattern to another, and testing whether an end date has
 * already passed. Both string helpers parse with the default locale. They turn failures into an
 * empty string or false instead of throwing.
 */
package net.calmelor.feature.subscriptions_management_impl.utils

import com.calmelor.extensions.empty
import com.calmelor.subscriptions.core.data.Subscription
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Check subscription is canceled
 */
internal fun Subscription.isCanceled(): Boolean =
    endDate.isNotEmpty() && isActive()

/**
 * Date format converter.
 */
internal fun String.convertDateToNewPattern(
    oldPattern: String,
    newPattern: String
): String = try {
    // The same default locale is used for parsing and formatting, so localized month or day names
    // must match that locale.
    val locale = Locale.getDefault()
    SimpleDateFormat(oldPattern, locale).parse(this)?.let {
        SimpleDateFormat(newPattern, locale).format(it)
    } ?: String.empty()
} catch (e: Exception) {
    // Any exception, including an invalid pattern, yields an empty string.
    String.empty()
}

/**
 * Compare end date with current date.
 */
internal fun String.compareEndDate(pattern: String): Boolean {
    return try {
        if (isNotEmpty()) {
            val endDate = SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
            // True only when the current time is strictly later than the parsed end date; an empty
            // string gives false without parsing.
            Date().after(endDate)
        } else {
            false
        }
    } catch (e: ParseException) {
        false
    }
}
