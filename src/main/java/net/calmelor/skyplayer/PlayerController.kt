package net.calmelor.skyplayer

private const val DEFAULT_PERIOD_MS_AD = 3 * 60 * 1000L

/**
 * Starts at currentTime minus the source offset and spans at most 24 hours, capped at systemTime.
 * Example: start at 10:00 and now at 15:00 gives a stop of 15:00.
 */
internal fun computeArchiveTimeInterval(
    videoSource: VideoSource,
    currentTime: Long,
    systemTime: Long
): TimeInterval {
    val startTime = currentTime - videoSource.getArchivePositionOffset(currentTime)
    val dayTime = startTime + 24 * 60 * 60 * 1000L
                                //  Если настоящее время больше конечного времени дня,
                                //  то конечное время указывается равным настоящему времени
    val stopTime = dayTime.takeIf { it < systemTime } ?: systemTime
    return TimeInterval(startTime, stopTime)
}
