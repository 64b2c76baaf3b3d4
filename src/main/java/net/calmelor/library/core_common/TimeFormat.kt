/*
 * Shared java.time formatters for ISO dates, dotted day-month-year forms with or without time, and
 * a text-month form.
 */
package net.calmelor.library.core_common

import java.time.format.DateTimeFormatter
import java.util.Locale

object TimeFormat {
    val ISO_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * The ru locale makes MMMM print full Russian month names.
     */
    val TEXT_MONTH_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale("ru"))
    val LOCAL_DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    val LOCAL_DATE_TIME_FORMAT_WITH_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
    val LOCAL_DATE_TIME_FORMAT_WITHOUT_SECONDS: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
}
