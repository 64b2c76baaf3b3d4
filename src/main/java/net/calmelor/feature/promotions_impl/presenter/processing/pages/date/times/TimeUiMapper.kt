/*
 * Turns a list of available slot strings and a chosen date into a fixed grid of hourly intervals.
 * The intervals are built once, when the mapper is created. Every map call then rewrites isEnabled
 * and date on those same objects and returns that same list.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times

import java.util.Date
import javax.inject.Inject
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.models.TimeUi

class TimeUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {
    private val defaultTimeIntervals = createDefaultTimeIntervals()

    internal fun map(
        slots: List<String>, date: Date
    ): List<TimeUi> {
        // An interval is enabled only when it is present among the available slots
        defaultTimeIntervals.forEach {
            // Matching is exact string equality, so a slot formatted differently from the interval
            // text leaves it disabled.
            it.isEnabled = slots.firstOrNull { time ->
                time == it.interval
            }.isNullOrEmpty().not()

            it.date = date
        }
        return defaultTimeIntervals
    }

    /**
     * Yields 11 entries: the literal 09:00, then one per hour from 10 to 19 with both ends
     * included, each formatted by the processing_date_time string with the hour as its argument.
     */
    private fun createDefaultTimeIntervals(): MutableList<TimeUi> {
        val times = mutableListOf(
            TimeUi(
                interval = "09:00"
            )
        )

        val start = 10
        val end = 19

        for (i in start..end) {
            times.add(
                TimeUi(resourceProvider.string(R.string.processing_date_time, i))
            )
        }

        return times
    }
}
