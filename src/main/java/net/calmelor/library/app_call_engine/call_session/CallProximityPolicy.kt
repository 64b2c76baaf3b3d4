/*
 * Decides screen behaviour during a call from two flags; the rules are complementary, so in an
 * active call exactly one returns true, and outside a call neither does.
 */
package net.calmelor.library.app_call_engine.call_session

internal object CallProximityPolicy {
    /** Близость + PROXIMITY_SCREEN_OFF_WAKE_LOCK. */
    fun shouldUseProximityWakeLock(
        isInActiveCall: Boolean,
        isSpeakerOn: Boolean,
    ): Boolean = isInActiveCall && !isSpeakerOn

    /**
     * Экран должен оставаться включённым, пока громкая связь.
     */
    fun shouldKeepScreenOnWhileInCall(
        isInActiveCall: Boolean,
        isSpeakerOn: Boolean,
    ): Boolean = isInActiveCall && isSpeakerOn
}
