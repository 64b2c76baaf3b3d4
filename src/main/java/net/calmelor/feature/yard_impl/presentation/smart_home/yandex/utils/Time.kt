/*
 * Measures the signed millisecond gap to an optional future instant and formats a millisecond
 * count as zero-padded minutes and seconds.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home.yandex.utils

import java.util.Locale
import kotlin.time.Instant

private const val MILLISECONDS_IN_SECOND = 1000L
private const val SECONDS_IN_MINUTE = 60
private const val SECONDS_IN_HOUR = 60 * SECONDS_IN_MINUTE
private const val TIME_FORMAT = "%02d:%02d"

fun getDifferenceMillis(
    futureTime: Instant?,
    currentTime: Instant,
): Long {
    // A null target yields 0, while a target already in the past gives a negative result.
    if (futureTime == null) return 0L
    return futureTime.toEpochMilliseconds() - currentTime.toEpochMilliseconds()
}

fun Long.toTimeFormat(): String {
    val seconds = (this / MILLISECONDS_IN_SECOND)
    // Hours are dropped: 3,725,000 ms is 3725 s, 3725 % 3600 = 125 s, so the result is 02:05.
    val minutes = (seconds % SECONDS_IN_HOUR) / SECONDS_IN_MINUTE
    val remainingSeconds = seconds % SECONDS_IN_MINUTE
    return String.format(Locale.getDefault(), TIME_FORMAT, minutes, remainingSeconds)
}
