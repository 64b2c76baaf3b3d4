/*
 * Pairs a timer's displayed time text with whether the timer is starting or ending.
 */
package net.calmelor.feature.history_call_impl.data

data class UserPresenceTimerData(val time: String, val timerState: UserPresenceTimerState)
