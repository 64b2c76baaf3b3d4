package net.calmelor.library.core_common.utils

import kotlin.time.Duration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class Timer(
    private val duration: Duration,
    private val interval: Duration = duration,
    private val onTick: () -> Unit = {},
    private val onFinish: () -> Unit
) {
    private var timerJob: Job? = null
    // A supervisor job keeps the scope usable after a timer run fails or is cancelled, so restart
    // can launch again.
    private val job: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    fun startTimer() {
        // Only the latest job is kept, so cancelTimer reaches just this run.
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
