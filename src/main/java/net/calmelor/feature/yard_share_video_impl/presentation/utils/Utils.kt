package net.calmelor.feature.yard_share_video_impl.presentation.utils

import com.calmelor.extensions.empty

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import net.calmelor.library.core_common.utils.previewDateFormat
import net.calmelor.skyplayer.currentTimeZone

object Utils {

    /**
     * 7 * 24 * 3_600 * 1_000 ms.
     */
    const val ONE_WEEK = 604_800_000L
    const val ONE_SECOND = 1_000L
    const val TIME_TO_UPDATE_VIDEO_VIEW = 2_000L
    /**
     * 20 * 6_000 = 120_000 ms, which is two minutes.
     */
    const val DEFAULT_LENGTH_VIDEO_FRAGMENT = 20 * 6_000L
    /**
     * 15 * 60_000 = 900_000 ms (15 minutes); a fragment of exactly this length still passes.
     */
    private const val MAX_LENGTH_MINUTES_VIDEO_FRAGMENT = 15 * 60_000L

    /**
     * Паттерн отображения значения времени в виде "00".
     */
    private const val TIME_PICKER_MASK = "%02d"

    /**
     * Паттерн для парсинга даты и отображения даты в виде "01.01.2020".
     */
    private const val DATE_PATTERN = "dd.MM.yyyy"

    /**
     * Паттерн для парсинга даты и отображения даты в виде "yyyy-MM-dd" используется при отображении календаря.
     */
    private const val DATE_CALENDAR_PATTERN = "yyyy-MM-dd"

    /**
     * Паттерн для отображения времени в виде "HH:mm:ss".
     */
    const val TIME_DETAIL_PATTERN = "HH:mm:ss"

    /**
     * Паттерн для парсинга даты и отображения даты в виде "01.01.2020 HH:mm:ss".
     */
    private const val FULL_DATE_PATTERN = "$DATE_PATTERN $TIME_DETAIL_PATTERN"

    /**
     * SimpleDateFormat is not thread-safe, so these shared instances must be used from one thread
     * at a time. They use the default locale and time zone.
     */
    private val detailTimeFormat = SimpleDateFormat(TIME_DETAIL_PATTERN, Locale.getDefault())
    private val simpleDateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
    private val fullDateFormat = SimpleDateFormat(FULL_DATE_PATTERN, Locale.getDefault())
    private val calendarDateFormat = SimpleDateFormat(DATE_CALENDAR_PATTERN, Locale.getDefault())

    /**
     * For example, 5 becomes "05".
     */
    internal fun formatTimePicker(time: Int) = TIME_PICKER_MASK.format(time)

    /**
     * Перевести формат даты из миллисекунд в формат [FULL_DATE_PATTERN]
     */
    internal fun formatToFullDate(date: Long): String = fullDateFormat.format(date)

    /**
     * Перевести формат даты из миллисекунд в формат [DATE_PATTERN]/
     */
    internal fun formatToDate(date: Long): String = simpleDateFormat.format(date)

    /**
     * Перевести формат даты из формата даты в формат [DATE_PATTERN]/
     */
    internal fun formatToDate(date: Date?): String = date?.let { simpleDateFormat.format(it) } ?: String.empty()

    /**
     * Перевести формат даты из формата даты в формат [DATE_CALENDAR_PATTERN]/
     */
    internal fun formatToCalendarDate(date: Date?): String = date?.let { calendarDateFormat.format(it) } ?: String.empty()

    /**
     * Перевести формат даты из миллисекунд в формат [DATE_CALENDAR_PATTERN]/
     */
    internal fun formatToCalendarDate(apiDate: Long): String = calendarDateFormat.format(apiDate)

    /**
     * Перевести формат даты из миллисекунд в формат [TIME_DETAIL_PATTERN].
     */
    internal fun formatToTime(date: Long): String = detailTimeFormat.format(date)

    /**
     * Перевести формат даты из формата [previewDateFormat] в формат [Long].
     */
    internal fun formatTimeToLong(date: String) = previewDateFormat.parse(date)?.time ?: 0

    /**
     * Вернуть дату в формате строки [FULL_DATE_PATTERN] в формат [Long].
     */
    internal fun parseToMillis(time: String): Long {
        // A string that does not match FULL_DATE_PATTERN makes parse throw ParseException; only a
        // null result maps to 0.
        return fullDateFormat.parse(time)?.time ?: 0
    }

    /**
     * Проверка выбранной длительности видео фрагмента.
     * @param startTime начальное время выбора видео фрагмента.
     * @param endTime конечное время выбора видео фрагмента.
     * @return true если длительность выбранного фрагмента не больше 15 минут.
     */
    internal fun checkCorrectLengthVideo(startTime: String, endTime: String): Boolean {
        val difference = getDifferenceBetweenTwoTimes(startTime, endTime)
        // A negative difference, with the end before the start, also passes this check.
        return difference <= MAX_LENGTH_MINUTES_VIDEO_FRAGMENT
    }

    /**
     * Получение разности между двумя временными значениями в формате [FULL_DATE_PATTERN],
     * к каждому из которых добавляется текущий часовой пояс.
     */
    private fun getDifferenceBetweenTwoTimes(startDate: String, endDate: String): Long {
        val startValue = fullDateFormat.parse(startDate)?.time ?: 0
        val endValue = fullDateFormat.parse(endDate)?.time ?: 0
        // The time zone offset is added to both sides and cancels out. For example, "01.01.2020
        // 10:00:00" to "01.01.2020 10:15:00" gives 900_000. The result is negative when the end is
        // before the start.
        return endValue + currentTimeZone - (startValue + currentTimeZone)
    }
}
