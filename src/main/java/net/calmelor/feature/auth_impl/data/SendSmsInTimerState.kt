/*
 * Names three timer phases in declaration order: start, running, end.
 */
package net.calmelor.feature.auth_impl.data

enum class SendSmsInTimerState {

    TIMER_START,
    TIMER_RUNNING,
    TIMER_END
}
