/*
 * Supplies network time from the TrueTime library, falling back to the device clock. One IO
 * coroutine job is launched when this file's top-level values are first initialized. It
 * initializes TrueTime against an NTP host with a shared-preferences cache, and its failures go to
 * the logging exception handler. initTrueTime and getTrueTime both rely on that same job, and
 * getTrueTime waits for it before reading.
 */
package net.calmelor.voiplib.utils

import com.instacart.library.truetime.TrueTime
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.preferences.TrueTimePreferences
import timber.log.Timber

private const val INIT_TIMEOUT = 2000
private const val UNKNOWN_TIME = 0L
private val exceptionHandler = createExceptionHandler("Error on check validate cache trueTime")
/**
 * TrueTime is initialized a second time, and the delta is saved, only when the preferences report
 * a stale cache.
 */
private val trueTimeJob = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
    init()
    if (TrueTimePreferences.needToUpdateCache()) {
        init()
        TrueTimePreferences.saveTimeDelta()
    }
}

private suspend fun init() {
    withContext(Dispatchers.IO) {
        try {
            TrueTime.build()
                .withNtpHost("ru.pool.ntp.org")
                .withSharedPreferencesCache(VoipLib.context)
                .withLoggingEnabled(VoipLib.appSettings.useDebugLogs)
                .withConnectionTimeout(INIT_TIMEOUT)
                .initialize()
        } catch (e: Exception) {
            Timber.i(e, "TrueTime init error")
        }
    }
}

fun initTrueTime() {
    if (!TrueTime.isInitialized()) trueTimeJob.start()
}

/**
 * The current network time in milliseconds, as getTrueTime gives it.
 */
val trueTime: Long
    @JvmName("trueTimeNow") get() = getTrueTime()

fun getTrueTime(): Long {
    if (!TrueTime.isInitialized()) {
        // Blocks the caller until the job ends; a failed job still completes, so the join returns.
        runBlocking {
            trueTimeJob.join()
        }
    }
    var now = try {
        if (TrueTime.isInitialized()) TrueTime.now().time else UNKNOWN_TIME
    } catch (e: RuntimeException) {
        Timber.i(e, "TrueTime request error")
        UNKNOWN_TIME
    }
    // A zero reading, from an uninitialized TrueTime or a request error, falls back to
    // Date().time.
    if (now == UNKNOWN_TIME) now = Date().time
    return now
}
