/*
 * Holds a program's start and end text with optional timestamps defaulting to zero.
 */
package net.calmelor.feature.tv_impl.data

data class TvProgramTime(
    val start: String,
    val end: String,
    val stampStart: Long = 0L,
    val stampEnd: Long = 0L
)
