/*
 * Holds one camera event and, on construction, parses its start and end strings into dates and
 * epoch milliseconds and formats the start time for display.
 */
package net.calmelor.skyplayer.models

import java.io.Serializable
import java.util.Date

data class CameraEvent(
    val id: String,
    val startDate: String,
    val endDate: String,
    val type: Int,
    val typeName: String,
    val snapshot: String
) : Serializable {
    /**
     * Construction fails if either string cannot be parsed by dateFormatter.
     */
    val startTimeDate: Date = requireNotNull(dateFormatter.parse(startDate))
    val endTimeDate: Date = requireNotNull(dateFormatter.parse(endDate))
    val startTimeLong = startTimeDate.time
    val endTimeLong = endTimeDate.time
    val startTimeString = eventCardDateFormatter.format(startTimeLong)

    var drawEvent = true
}
