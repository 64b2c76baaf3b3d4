/*
 * Holds vibration patterns for notification channels as alternating off and on durations in
 * milliseconds.
 */
package net.calmelor.library.core_common.notifications

object VibrationPatterns {

    private const val NO_INITIAL_DELAY_MS = 0L
    private const val DURATION_600_MS = 600L
    private const val DURATION_400_MS = 400L

    /**
     * Starts at once, then gives four 600 ms pulses, each followed by a 400 ms pause: 4000 ms in
     * all.
     */
    val DOORBELL = longArrayOf(
        NO_INITIAL_DELAY_MS,
        DURATION_600_MS,
        DURATION_400_MS,
        DURATION_600_MS,
        DURATION_400_MS,
        DURATION_600_MS,
        DURATION_400_MS,
        DURATION_600_MS,
        DURATION_400_MS
    )
}
