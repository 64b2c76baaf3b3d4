/*
 * Converts notification timestamps between a "yyyy-MM-dd HH:mm:s" source form and display forms,
 * and fills TextViews with dates or settings contact values. timestampMarked produces the source
 * form, and formatDateString and its single-line twin parse that form back and reformat it.
 * setNotificationDate builds on formatDateString and compares only the date half against today's
 * date in the same pattern.
 */
package net.calmelor.feature.notifications_impl.presenter.utils

import android.content.Context
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import com.calmelor.extensions.empty
import com.calmelor.extensions.format
import com.calmelor.extensions.parseToDate

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import net.calmelor.android.feature.notifications_impl.R

/**
 * TO differs from TO_ONE_LINE only by the newline between date and time, which setNotificationDate
 * splits on.
 */
const val DEFAULT_NOTIFICATION_DATE_PATTERN_FROM = "yyyy-MM-dd HH:mm:s"
const val DEFAULT_NOTIFICATION_DATE_PATTERN_TO = "dd.MM.yyyy\nHH:mm"
const val DEFAULT_NOTIFICATION_DATE_PATTERN_TO_ONE_LINE = "dd.MM.yyyy HH:mm"

fun timestampMarked(): String {
    return SimpleDateFormat(DEFAULT_NOTIFICATION_DATE_PATTERN_FROM, Locale("ru")).format(Calendar.getInstance().time)
}

/**
 * A null receiver, or a null from parseToDate, falls back to String.empty(); otherwise a
 * "yyyy-MM-dd HH:mm:s" string comes out as "dd.MM.yyyy", a newline, then "HH:mm".
 */
fun String?.formatDateString(): String {
    return (this?.parseToDate(DEFAULT_NOTIFICATION_DATE_PATTERN_FROM)?.format(DEFAULT_NOTIFICATION_DATE_PATTERN_TO) ?: String.empty())
}

fun String?.formatDateStringSingleLine(): String {
    return (this?.parseToDate(DEFAULT_NOTIFICATION_DATE_PATTERN_FROM)?.format(DEFAULT_NOTIFICATION_DATE_PATTERN_TO_ONE_LINE) ?: String.empty())
}

fun setNotificationDate(textView: TextView, date: String) {
    val formattedEventDate = date.formatDateString()

    // substringBefore('\n') keeps only the "dd.MM.yyyy" part, so any event on the current date
    // shows the today label instead of its time.
    textView.text = if (getTodayFormattedString() == formattedEventDate.substringBefore('\n')) {
        textView.context.getString(R.string.notifications_list_date_today)
    } else {
        formattedEventDate
    }
}

private fun getTodayFormattedString(): String{
    return Date().format(DEFAULT_NOTIFICATION_DATE_PATTERN_TO).substringBefore('\n')
}

fun setSettingsEmail(textView: TextView, email: String?) {
    textView.text =
        if (email.isNullOrEmpty()) {
            textView.context.getString(R.string.notifications_settings_row_email_default)
        } else {
            email
        }
}

fun setSettingsPhone(textView: TextView, phone: String?) {
    textView.text =
        if (phone.isNullOrEmpty()) {
            textView.context.getString(R.string.notifications_settings_row_phone_default)
        } else {
            phone
        }
}

fun Context.areDomofonsNotificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()
