/*
 * Builds the date windows for requesting the TV schedule, as yyyy-MM-dd HH:mm:ss strings. Each
 * boundary comes from getDate, which sets today's clock to 05:00:00 and then shifts it by a day
 * offset, so each day runs from 05:00 to 05:00. getIntervals returns five back-to-back windows
 * from two days ago to three days ahead. getMaxInterval returns one window from two days ago to
 * today.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import net.calmelor.feature.tv_impl.data.TvProgramTime
import net.calmelor.feature.tv_impl.domain.GetTvProgramTimeUseCase

class GetTvProgramTimeUseCaseImpl @Inject constructor() : GetTvProgramTimeUseCase {

    companion object {
        /**
         * Day offsets from today, -2 through 3.
         */
        const val DAY_BEFORE_YESTERDAY = -2

        const val DAY_YESTERDAY = DAY_BEFORE_YESTERDAY + 1

        const val TODAY = DAY_BEFORE_YESTERDAY + 2

        const val DAY_TOMORROW = DAY_BEFORE_YESTERDAY + 3

        const val DAY_AFTER_TOMORROW = DAY_BEFORE_YESTERDAY + 4

        const val DAY_AFTER_TWO_DAYS = DAY_BEFORE_YESTERDAY + 5

        const val DAY_START_HOUR = 5

        const val START_TIME = 0

        val SHORT_FORMATTER: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
    }

    override fun getIntervals(): List<TvProgramTime> {
        val datesList = mutableListOf<TvProgramTime>()

        datesList.add(TvProgramTime(getDate(DAY_BEFORE_YESTERDAY), getDate(DAY_YESTERDAY)))
        datesList.add(TvProgramTime(getDate(DAY_YESTERDAY), getDate(TODAY)))
        datesList.add(TvProgramTime(getDate(TODAY), getDate(DAY_TOMORROW)))
        datesList.add(TvProgramTime(getDate(DAY_TOMORROW), getDate(DAY_AFTER_TOMORROW)))
        datesList.add(TvProgramTime(getDate(DAY_AFTER_TOMORROW), getDate(DAY_AFTER_TWO_DAYS)))

        return datesList
    }

    override fun getMaxInterval(): TvProgramTime {
        return TvProgramTime(getDate(DAY_BEFORE_YESTERDAY), getDate(TODAY))
    }

    private fun getDate(addedDaysCount: Int): String {
        val calendar = Calendar.getInstance()
        // Only the time of day changes, so a call at 02:00 still yields today's date at 05:00.
        calendar[Calendar.HOUR_OF_DAY] = DAY_START_HOUR
        calendar[Calendar.MINUTE] = START_TIME
        calendar[Calendar.SECOND] = START_TIME
        calendar.add(Calendar.DAY_OF_MONTH, addedDaysCount)

        // All instances share the formatter, so calls to format are serialized.
        return synchronized(SHORT_FORMATTER) { SHORT_FORMATTER.format(calendar.time) }
    }
}
