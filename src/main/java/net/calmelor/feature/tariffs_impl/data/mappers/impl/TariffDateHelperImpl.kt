/*
 * Supplies the current year and month by formatting the current time with the pattern yyyy-MM and
 * splitting it on the dash.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl

import com.calmelor.extensions.format
import java.util.Date
import javax.inject.Inject
import net.calmelor.feature.tariffs_impl.data.mappers.TariffDateHelper

class TariffDateHelperImpl @Inject constructor() : TariffDateHelper {

    override fun getCurrentYear(): String {
        return getCurrentTime().split(DASH).first()
    }

    override fun getCurrentMonth(): String {
        // Index 1 is the month part of the pattern, so it keeps the two-digit form with a leading
        // zero.
        return getCurrentTime().split(DASH)[1]
    }

    private fun getCurrentTime(): String {
        return Date().format("yyyy-MM")
    }

    companion object {
        private const val DASH = "-"
    }
}
