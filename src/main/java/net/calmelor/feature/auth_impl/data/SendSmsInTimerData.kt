/*
 * Pairs a time string with a SendSmsInTimerState value.
 */
package net.calmelor.feature.auth_impl.data

data class SendSmsInTimerData(
    val time: String,
    val timerState: SendSmsInTimerState
)
