/*
 * Tracks how far the device clock is from TrueTime and reports when that gap has shifted. The gap
 * in milliseconds is stored in a private preferences file. needToUpdateCache seeds it on first
 * use, then compares the live gap with it and wipes the file once they differ by more than
 * MAX_TIME_DRIFT, so the next call seeds a fresh value.
 */
package net.calmelor.voiplib.preferences

import android.content.Context
import android.content.SharedPreferences

import com.instacart.library.truetime.TrueTime

import net.calmelor.voiplib.VoipLib

import timber.log.Timber

object TrueTimePreferences {

    private const val KEY_CACHED_SHARED_PREFS = "com.instacart.library.truetime.shared_preferences"
    private const val KEY_TIME_DELTA = "com.instacart.library.truetime.time_delta"

    /**
     * Marks a missing stored gap. getCurrentTimeDelta also returns -1 on failure, so a failed
     * reading that gets saved looks the same as no value at all.
     */
    private const val DEFAULT_CACHED_DELTA = -1L

    private const val MAX_TIME_DRIFT = 100

    private val sharedPrefs: SharedPreferences = VoipLib.context.getSharedPreferences(KEY_CACHED_SHARED_PREFS, Context.MODE_PRIVATE)
    private val sharedPrefsEditor: SharedPreferences.Editor = sharedPrefs.edit()

    /**
     * Returns false whenever there is nothing to compare yet, including the first call, which only
     * stores the current gap.
     */
    fun needToUpdateCache(): Boolean {
        // When TrueTime isn't initialized, we can assume that we don't need to update our cache.
        if (!TrueTime.isInitialized()) {
            return false
        }

        val cachedDelta = getCachedTimeDelta()
        // If there isn't a cached delta, then we should cache.
        if (cachedDelta == DEFAULT_CACHED_DELTA) {
            saveTimeDelta()
            return false
        }

        // Both gaps are absolute, so only the size of the change counts. For example, a stored 40
        // and a live 180 differ by 140, which is above 100, so the file is cleared and true is
        // returned.
        val needToUpdate = Math.abs(getCurrentTimeDelta() - cachedDelta) > MAX_TIME_DRIFT
        if (needToUpdate) {
            clear()
        }
        return needToUpdate
    }

    fun saveTimeDelta() {
        if (!TrueTime.isInitialized()) {
            return
        }

        val delta = getCurrentTimeDelta()
        sharedPrefsEditor
            .putLong(KEY_TIME_DELTA, delta)
            .apply()
    }

    private fun getCurrentTimeDelta(): Long {
        return try {
            val systemTime = System.currentTimeMillis()
            val trueTime = TrueTime.now().time
            Math.abs(systemTime - trueTime)
        } catch (e: RuntimeException) {
            Timber.i(e, "Get current TrueTime error")
            -1
        }
    }

    private fun getCachedTimeDelta(): Long {
        return sharedPrefs.getLong(KEY_TIME_DELTA, DEFAULT_CACHED_DELTA)
    }

    private fun clear() {
        // This empties the whole preferences file, not just the gap key.
        sharedPrefsEditor.clear().apply()
    }
}
