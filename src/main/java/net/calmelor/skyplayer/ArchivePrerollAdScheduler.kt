/*
 * Decides whether archive playback should show a preroll ad: the flag starts true, a finished
 * preroll cycle turns it off and starts a timer of periodMs, and the timer's end turns it on
 * again. With persistence on, the flag and the timer deadline are kept in SharedPreferences under
 * keys prefixed by sessionKey, so a new instance for the same key resumes the countdown. reset
 * forces the flag back on, and dispose stops the scope and erases the stored keys.
 */
package net.calmelor.skyplayer

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Планировщик показа preroll с использованием таймера.
 * - до первого завершённого цикла preroll в сессии флаг [usePrerollFlag] установлен;
 * - после завершённого цикla флаг снимается и запускается таймер на [periodMs];
 * - после истечения таймера флаг снова установлен.
 *
 * Дедлайн таймера можно сохранять в SharedPreferences ([persistenceEnabled]) или держать только в памяти.
 */
class ArchivePrerollAdScheduler(
    private val appContext: Context,
    internal val sessionKey: String,
    private val persistenceEnabled: Boolean,
    private val periodMs: Long
) {

    /**
     * With a SupervisorJob, a failing timer coroutine does not cancel the scope, so later timers
     * can still start.
     */
    private val supervisorJob = SupervisorJob()
    /**
     * Main.immediate runs the timer body on the main thread, and starts it at once when the caller
     * is already there.
     */
    private val scope = CoroutineScope(supervisorJob + Dispatchers.Main.immediate)
    private var adTimerJob: Job? = null

    /**
     * Volatile because the flag is written on the main thread and may be read from other threads.
     */
    @Volatile
    var usePrerollFlag: Boolean = true
        private set

    /**
     * Runs before any caller can touch the instance, so a pending deadline is resumed at
     * construction.
     */
    init {
        if (persistenceEnabled) restoreFromPersistence()
    }

    /** Завершённый цикл preroll отключает preroll и запускает таймер. */
    fun onPrerollCycleFinished() {
        usePrerollFlag = false
        // Cancelling first means repeated calls restart the countdown instead of running two
        // timers.
        cancelTimerJobOnly()
        val delayMs = periodMs
        // The deadline uses elapsedRealtime, so changes to the wall clock do not move it; for
        // example, periodMs 60000 at elapsed 1000000 gives a deadline of 1060000.
        val deadline = SystemClock.elapsedRealtime() + delayMs
        saveTimerDeadline(deadline)
        adTimerJob = scope.launch {
            delay(delayMs)
            usePrerollFlag = true
            clearTimerPersistence()
            adTimerJob = null
        }
    }

    /** Сброс: таймер остановлен, preroll снова разрешён. */
    fun reset() {
        cancelTimerJobOnly()
        usePrerollFlag = true
        clearTimerPersistence()
        if (persistenceEnabled) {
            prefs().edit()
                .putBoolean(prefKey(KEY_USE_PREROLL), true)
                .remove(prefKey(KEY_TIMER_DEADLINE_ELAPSED))
                .apply()
        }
    }

    /**
     * Removes both keys rather than writing defaults, so a later scheduler for this key starts
     * from a clean state with the flag on.
     */
    internal fun dispose() {
        cancelTimerJobOnly()
        // After this the scope no longer starts coroutines, so the instance must not be used
        // again.
        supervisorJob.cancel()
        if (persistenceEnabled) {
            prefs().edit()
                .remove(prefKey(KEY_USE_PREROLL))
                .remove(prefKey(KEY_TIMER_DEADLINE_ELAPSED))
                .apply()
        }
    }

    private fun cancelTimerJobOnly() {
        adTimerJob?.cancel()
        adTimerJob = null
    }

    private fun restoreFromPersistence() {
        val prefs = prefs()
        val deadline = prefs.getLong(prefKey(KEY_TIMER_DEADLINE_ELAPSED), 0L)
        val now = SystemClock.elapsedRealtime()
        // A deadline of 0 means no timer is pending, so only the stored flag is read, which
        // defaults to true.
        if (deadline <= 0L) {
            usePrerollFlag = prefs.getBoolean(prefKey(KEY_USE_PREROLL), true)
            return
        }
        // The deadline passed while no instance was running, so preroll is allowed again at once.
        if (deadline <= now) {
            usePrerollFlag = true
            clearTimerPersistence()
            return
        }
        usePrerollFlag = false
        // Waits only for the time that is left; a deadline of 1060000 read at 1030000 leaves 30000
        // ms.
        val remaining = deadline - now
        adTimerJob = scope.launch {
            delay(remaining)
            usePrerollFlag = true
            clearTimerPersistence()
            adTimerJob = null
        }
    }

    private fun saveTimerDeadline(deadlineElapsed: Long) {
        if (!persistenceEnabled) return
        prefs().edit()
            .putLong(prefKey(KEY_TIMER_DEADLINE_ELAPSED), deadlineElapsed)
            .putBoolean(prefKey(KEY_USE_PREROLL), false)
            .apply()
    }

    private fun clearTimerPersistence() {
        if (!persistenceEnabled) return
        prefs().edit()
            .remove(prefKey(KEY_TIMER_DEADLINE_ELAPSED))
            .putBoolean(prefKey(KEY_USE_PREROLL), true)
            .apply()
    }

    private fun prefs() =
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Prefixing each key with sessionKey keeps the stored state of different sessions apart.
     */
    private fun prefKey(suffix: String) = "${sessionKey}_$suffix"

    companion object {
        private const val PREFS_NAME = "skyplayer_archive_preroll_ad"
        private const val KEY_USE_PREROLL = "use_preroll"
        private const val KEY_TIMER_DEADLINE_ELAPSED = "timer_deadline_elapsed"
    }
}
