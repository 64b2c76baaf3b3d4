/*
 * Holds at most one proximity wake lock for the call screen. Enabling creates and acquires it with
 * a timeout, while disabling or clear releases it. Failures are logged rather than thrown.
 */
package net.calmelor.library.app_call_engine.call_session

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager
import timber.log.Timber

/**
 * Слушатель близости: [PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK] — выключить экран при поднесении к уху в разговоре.
 * Включение и выключение только через вызов [setProximityEnabled].
 */
@SuppressLint("WakelockTimeout")
internal class ProximityCallScreenController(
    context: Context,
) {
    private val appContext = context.applicationContext
    private val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    /**
     * Non-null only while this controller holds a stored lock; null means there is nothing to
     * release.
     */
    private var proximityWakeLock: PowerManager.WakeLock? = null

    fun setProximityEnabled(enabled: Boolean) {
        if (enabled) {
            // Enabling again is a no-op, so a second lock is never created.
            if (proximityWakeLock != null) return
            runCatching {
                val wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, WAKE_LOCK_TAG)
                // Not reference counted, so a single release call frees the lock.
                wakeLock.setReferenceCounted(false)
                wakeLock.acquire(MINUTES_10)
                proximityWakeLock = wakeLock
            }.onFailure { t ->
                Timber.tag(TAG).w(t, "proximity wake lock acquire failed")
            }
        } else {
            releaseWakeLock()
        }
    }

    fun clear() {
        releaseWakeLock()
    }

    private fun releaseWakeLock() {
        val lock = proximityWakeLock ?: return
        // Cleared before release, so the field is reset even if release throws.
        proximityWakeLock = null
        runCatching {
            if (lock.isHeld) {
                lock.release()
            }
        }.onFailure { t ->
            Timber.tag(TAG).w(t, "proximity wake lock release failed")
        }
    }

    private companion object {
        /**
         * 10 × 60 × 1000 = 600,000 ms; after this the system drops the lock even without a release
         * call.
         */
        const val MINUTES_10: Long = 10 * 60 * 1000L
        const val WAKE_LOCK_TAG: String = "isapp:ChatGptCallProximity"
        const val TAG: String = "ProximityCallScreenController"
    }
}
