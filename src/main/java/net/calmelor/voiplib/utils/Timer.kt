package net.calmelor.voiplib.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class Timer private constructor(
    private val duration: Long,
    private val interval: Long = duration,
    private val onTick: () -> Unit = {},
    private val onFinish: () -> Unit
) {

    private var timerJob: Job? = null
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    fun start() {
        timerJob = timer(
            scope = scope,
            onFinish = onFinish,
            onTick = onTick,
            interval = interval,
            duration = duration
        )
    }

    // Cancels only the current run. The SupervisorJob scope stays active, so start can run again.
    fun cancel() = timerJob?.cancel()

    fun restart() {
        // Stops the previous run first, so two runs never overlap.
        cancel()
        start()
    }
}
