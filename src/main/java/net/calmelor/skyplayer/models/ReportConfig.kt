/*
 * Configures a report screen with the cameras to list, an optional preselected camera, a lower
 * time bound and group mode.
 */
package net.calmelor.skyplayer.models

import net.calmelor.skyplayer.composables.dailyreport.getNowUtcMillis
import net.calmelor.skyplayer.composables.dailyreport.minusDay

/**
 * The initialTime default is computed on each construction that omits it, so it is one day before
 * the current UTC time at that moment.
 */
data class ReportConfig(
    val camInfoList: List<ReportInfo>,
    val selectedCamUuid: String? = null,
    val minTime: Long = 0,
    val initialTime: Long = getNowUtcMillis().minusDay(),
    val isGroupReport: Boolean = false,
)
