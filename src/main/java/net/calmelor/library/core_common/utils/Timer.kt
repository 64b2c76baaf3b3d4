/*
 * Runs a tick callback at fixed intervals for a set duration, then a finish callback, all inside a
 * coroutine. Timer owns a scope on Dispatchers.Default, so its callbacks do not run on the main
 * thread. It keeps the current job so the timer can be cancelled or restarted.
 */
package net.calmelor.library.core_common.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Timer(
    private val duration: Duration,
    private val interval: Duration = duration,
    private val onTick: () -> Unit = {},
    private val onFinish: () -> Unit
) {
    private var timerJob: Job? = null
    // With a SupervisorJob, cancelling one timer job leaves the scope usable for restart.
    private val job: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    fun startTimer() {
        // Replaces the stored job without cancelling the old one; restart calls cancelTimer first.
        timerJob = scope.timer(duration, interval, onTick = onTick, onFinish = onFinish)
    }

    fun cancelTimer() {
        timerJob?.cancel()
    }

    fun restart() {
        cancelTimer()
        startTimer()
    }
}

fun CoroutineScope.timer(
    duration: Duration,
    interval: Duration,
    startDelay: Duration = Duration.ZERO,
    context: CoroutineContext = EmptyCoroutineContext,
    onTick: () -> Unit = {},
    onFinish: () -> Unit = {}
): Job =
    launch(context) {
        val startMark = TimeSource.Monotonic.markNow()
        val endMark = startMark + duration
        delay(startDelay)

        var count = 0
        while (true) {
            // Every tick is measured from the single start mark, so slow callbacks do not add up
            // to drift.
            val tickMark = startMark + startDelay
            count++
            val nextMark = tickMark + interval * count
            onTick()

            delay(nextMark.remaining)
            // With duration 3s and interval 1s, ticks come at 0s, 1s and 2s, and finish comes at
            // 3s. With an interval of 2s, ticks come at 0s and 2s, and finish comes at 4s, the
            // first multiple of the interval to reach the duration.
            if (nextMark >= endMark) {
                break // последний тик
            }
        }
        onFinish()
    }

private val TimeMark.remaining: Duration
    get() = -elapsedNow() // возвращает время, которое ещё не прошло
