package net.calmelor.voiplib.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark
import kotlin.time.TimeSource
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
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    fun start() {
        timerJob = scope.timer(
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

/**
 * Таймер, использует время remaining для вычисления дельты между уже прошедшим временем и
 * до момента истечения времени цикла. Таким образом смещение с каждым тиком таймера исключено
 *
 * у таймера нет паузы, после завершения время нужно перевзводить
 *
 * @param duration длительность таймера
 * @param interval длительность одного тика
 * @param startDelay задержка перед началом обратного отсчета
 * @param context контекст таймера, например Dispatchers.Main
 * @param onTick блок, выполняемы на каждом тике
 * @param onFinish блок выполняется после истечения таймера
 */
@OptIn(ExperimentalTime::class)
fun CoroutineScope.timer(
    duration: Duration,
    interval: Duration,
    startDelay: Duration = Duration.ZERO,
    context: CoroutineContext = EmptyCoroutineContext,
    onTick: () -> Unit = {},
    onFinish: () -> Unit = {}
) = launch(context) {
    // Every tick target is counted from this one mark, so a slow onTick does not push later ticks
    // back.
    val markTime = TimeSource.Monotonic.markNow()
    // finishTime counts from launch, so startDelay is taken out of duration rather than added to
    // it.
    val finishTime = markTime + duration
    delay(startDelay)
    var step = 0
    while (true) {
        step++
        val nextTime = markTime + startDelay + interval * step
        onTick()
        // If onTick overran its slot, remaining is negative and delay returns at once, so the loop
        // catches up.
        delay(nextTime.remaining())
        // Checked after waiting: duration 10s, interval 1s and no startDelay give ten ticks, then
        // onFinish at about 10s.
        if (nextTime >= finishTime) break
    }
    onFinish()
}

/**
 * Negative elapsed time, meaning how long is left until the mark.
 */
@OptIn(ExperimentalTime::class)
private fun TimeMark.remaining() = -this.elapsedNow()
