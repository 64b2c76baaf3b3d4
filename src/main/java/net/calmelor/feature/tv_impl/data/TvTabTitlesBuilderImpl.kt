/*
 * Builds five day-tab titles around today. The two outer titles are dates worked out from the
 * current calendar, and the three middle ones are localized strings.
 */
package net.calmelor.feature.tv_impl.data

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import net.calmelor.android.feature.tv_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tv_impl.domain.TvTabTitlesBuilder

class TvTabTitlesBuilderImpl @Inject constructor(private val resourceProvider: ResourceProvider.Extension) :
    TvTabTitlesBuilder {

    override fun build(): List<TvTabProgram> {
        // Order runs from oldest to newest, so index 2 is today.
        return listOf(
            // day before yesterday
            TvTabProgram(getDate(DAY_BEFORE_YESTERDAY)),
            // yesterday
            TvTabProgram(resourceProvider.string(R.string.tv_tab_yesterday)),
            // today
            TvTabProgram(resourceProvider.string(R.string.tv_tab_today)),
            // tomorrow
            TvTabProgram(resourceProvider.string(R.string.tv_tab_tomorrow)),
            // two days forward
            TvTabProgram(getDate(DAY_AFTER_TOMORROW))
        )
    }

    /**
     * Shifts the current date by offset days. Calendar rolls over month and year, so -2 on the 1st
     * of March gives a late-February date.
     */
    private fun getDate(offset: Int): String {
        val instance = Calendar.getInstance()
        instance.add(Calendar.DAY_OF_MONTH, offset)
        return SHORT_FORMAT.format(instance.time)
    }

    companion object {
        /**
         * Day and month only, e.g. "05.03" for 5 March, built once with the default locale.
         */
        val SHORT_FORMAT = SimpleDateFormat("dd.MM", Locale.getDefault())

        const val DAY_BEFORE_YESTERDAY = -2
        const val DAY_AFTER_TOMORROW = 2
    }
}
