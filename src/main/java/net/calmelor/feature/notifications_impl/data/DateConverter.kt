/*
 * Turns day-first date strings into java.sql.Date values.
 */
package net.calmelor.feature.notifications_impl.data

import java.sql.Date
import java.text.ParseException
import java.text.SimpleDateFormat

class DateConverter {

    @Throws(ParseException::class)
    internal fun toDate(date: String): Date {
        // A new formatter is built on each call; it throws ParseException when the text does not
        // begin in the dd.MM.yyyy pattern.
        val dateTime = SimpleDateFormat(DATE_FORMAT).parse(date)
        // Only the parsed millisecond instant is kept, wrapped as the SQL date type.
        return Date(dateTime.time)
    }

    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy"
    }

}
