/*
 * Callback asking the listener to load recorded intervals between two timestamps.
 */
package net.calmelor.skyplayer

interface TimeBarListener {
    fun loadRecordIntervals(startTime: Long, endTime: Long)
}
