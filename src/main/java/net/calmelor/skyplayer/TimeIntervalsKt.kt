/*
 * Declares the label settings used by the TimeIntervals entries, each an offset with a label
 * period, and a lookup from a step in seconds to the matching entry.
 */
@file:JvmName("TimeIntervalsKt")

package net.calmelor.skyplayer

private const val MINUTE = 1000 * 60L

internal val min5Label1 = LabelSetting(
    offset = 0,
    intervalMs = 60 * MINUTE
)

internal val min5Label2 = LabelSetting(
    offset = 20,
    intervalMs = 30 * MINUTE
)

internal val min5Label3 = LabelSetting(
    offset = 40,
    intervalMs = 15 * MINUTE
)

internal val min5Label4 = LabelSetting(
    offset = 70,
    intervalMs = 10 * MINUTE
)

internal val min1Label1 = LabelSetting(
    offset = 0,
    intervalMs = 10 * MINUTE
)

internal val min1Label2 = LabelSetting(
    offset = 40,
    intervalMs = 5 * MINUTE
)

/**
 * Multiplying by 1000L makes the product a Long, so the multiplication cannot overflow Int. Given
 * 300 the lookup returns MIN5, given 60 it returns MIN1, and any other value gives null.
 */
fun findInterval(
    sec: Int
): TimeIntervals? =
    TimeIntervals.values().find { interval ->
        interval.intervalMs == sec * 1000L
    }
