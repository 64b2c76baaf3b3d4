/*
 * Holds a start and end in epoch milliseconds and shifts them between UTC and the device's default
 * zone, or widens them to whole local days. The shared Unspecified instance covers the full Long
 * range, and each conversion returns it unchanged rather than shifting it into overflow.
 */
package net.calmelor.skyplayer

import java.io.Serializable
import kotlinx.datetime.TimeZone

data class TimeInterval (
    val startTime: Long,
    val endTime: Long
    ): Serializable {

    /**
     * Both ends are inclusive, so a value equal to endTime is contained.
     */
    fun contains(date: Long): Boolean {
        return date in startTime..endTime
    }

    /**
     * Identity, not equality: a separately built TimeInterval(Long.MIN_VALUE, Long.MAX_VALUE) is
     * equal to Unspecified but reports false here.
     */
    val isUnspecified: Boolean
        get() = this === Unspecified

    fun fromUtc(): TimeInterval {
        val tz = java.util.TimeZone.getDefault()
        return if (isUnspecified) Unspecified
        else TimeInterval(startTime + tz.getOffset(startTime), endTime + tz.getOffset(endTime))
    }

    /**
     * The offset is looked up at the time minus the raw offset, so that the local value is treated
     * as a local wall time. For example, in a zone with a +3h raw offset and no daylight saving,
     * both ends move back by three hours.
     */
    fun toUtc(): TimeInterval {
        val tz = java.util.TimeZone.getDefault()
        return if (isUnspecified) Unspecified
        else TimeInterval(
            startTime - tz.getOffset(startTime - tz.rawOffset),
            endTime - tz.getOffset(endTime - tz.rawOffset)
        )
    }

    /**
     * Start moves to local midnight and end to the last millisecond of its local day.
     */
    fun dailyNoTime(
        timeZone: TimeZone = TimeZone.currentSystemDefault()
    ): TimeInterval =
        if (isUnspecified) this
        else TimeInterval(
            startTime.startOfDayMillis(timeZone),
            endTime.endOfDayMillis(timeZone)
        )

    companion object {
        @JvmStatic
        val Unspecified = TimeInterval(Long.MIN_VALUE, Long.MAX_VALUE)

        const val SEC_IN_MINUTE = 60
        const val HOUR_IN_DAY = 24
        const val MINUTE_IN_HOUR = 60
        const val MS_IN_SEC: Long = 1000
        // Int times Long gives a Long: 60 * 60 * 24 * 1000 = 86,400,000.
        const val MS_IN_DAY = SEC_IN_MINUTE * SEC_IN_MINUTE * HOUR_IN_DAY * MS_IN_SEC
    }
}
