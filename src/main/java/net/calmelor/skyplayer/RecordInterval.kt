/*
 * Start and stop times of one recorded span; lists of these reach the view through
 * PlayerController.
 */
package net.calmelor.skyplayer

data class RecordInterval(val startTime: Long, val stopTime: Long)
