/*
 * Marks a user-presence timer as either at its start or at its end.
 */
package net.calmelor.feature.history_call_impl.data

enum class UserPresenceTimerState {
    TIMER_START, TIMER_END
}
