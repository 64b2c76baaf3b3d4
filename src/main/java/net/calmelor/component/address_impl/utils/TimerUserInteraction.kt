/*
 * Counts whole seconds on a background java.util.Timer. startTimer cancels any running timer and
 * schedules a task that adds one to second each second, beginning one second after the call.
 * stopTimer and clearTimerTask both cancel the timer; stopTimer also puts a new one in its place.
 */
package net.calmelor.component.address_impl.utils

import java.util.Timer
import java.util.TimerTask

internal class TimerUserInteraction {

    private var timer = Timer()

    var second = 0
        private set

    internal fun startTimer() {
        // A cancelled java.util.Timer cannot be scheduled again, so a new Timer is built each
        // time.
        timer.cancel()
        val tt = object : TimerTask() {
            override fun run() {
                // Runs on the timer's own thread and is not reset by startTimer, so the count
                // keeps going from its last value.
                second++
            }
        }
        timer = Timer()
        timer.schedule(tt, DELAY, PERIOD)
    }

    internal fun stopTimer() {
        timer.cancel()
        timer = Timer()
    }

    /**
     * Returns the number of tasks that purge removed from the cancelled timer's queue.
     */
    internal fun clearTimerTask(): Int  = timer.run {
            this.cancel()
            this.purge()
    }

    companion object {
        private const val DELAY = 1000L
        private const val PERIOD = 1000L
    }
}
