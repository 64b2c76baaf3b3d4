/*
 * Defines the time bar's zoom steps. Each entry has a step length in milliseconds, a longer period
 * given as isLongIndicator, and label settings declared in TimeIntervalsKt.
 */
package net.calmelor.skyplayer

/**
 * Описание данных:
 *      intervalMs - значение интервала
 *      isLongIndicator - внешнего интервала времени
 **/
enum class TimeIntervals(
    val intervalMs: Long,
    val isLongIndicator: Long,
    val labelSettings: List<LabelSetting>
) {
    /** Шаг 5 минут **/
    MIN5(
        intervalMs = 5 * 60 * 1000L,
        isLongIndicator = 30 * 60 * 1000L,
        labelSettings = listOf(
            min5Label1,
            min5Label2,
            min5Label3,
            min5Label4
        )
    ),

    /**
     * One-minute step with a five-minute isLongIndicator and two label settings.
     */
    MIN1(
        intervalMs = 1 * 60 * 1000L,
        isLongIndicator = 5 * 60 * 1000L,
        labelSettings = listOf(
            min1Label1,
            min1Label2
        )
    )
}
