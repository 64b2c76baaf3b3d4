/*
 * Decides whether a remote icon is active at a given time. The window includes startDate and
 * excludes endDate, and an unparsable date on either end makes the icon inactive.
 */
package com.calmelor.lk.core.appicon

import com.calmelor.extensions.apiStringToDate
import java.util.Date
import javax.inject.Inject

class RemoteIconEnableChecker @Inject constructor() {

    internal fun isEnable(remoteAppIcon: AppIconLoader.RemoteAppIcon, currentDate: Date): Boolean {
        val startDate: Date = remoteAppIcon.startDate.safetyParseDate() ?: return false
        val endDate: Date = remoteAppIcon.endDate.safetyParseDate() ?: return false
        val startDisplayCondition = startDate <= currentDate
        // When the current time equals endDate, this is true, so the icon is already off at that
        // moment.
        val endDisplayCondition = endDate <= currentDate
        return startDisplayCondition && !endDisplayCondition
    }

    private fun String.safetyParseDate(): Date? {
        return try {
            apiStringToDate(apiString = this)
        } catch (e: Exception) {
            null
        }
    }
}
