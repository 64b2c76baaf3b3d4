package net.calmelor.library.app_call_engine.ui

import kotlin.math.pow
import net.calmelor.voiplib.linphone.LinphoneManagerHolder

/**
 * Keeps a rolling history of the remote play volume (dBm0) reported by the current call
 * and maps it onto `0..1` bar levels for [CallVoiceWaveform]:
 *  - any value at or below the silence floor collapses to a flat bar,
 *  - everything above is scaled linearly between the floor and the peak level,
 *    then shaped with a display gamma.
 */
internal object RemoteVoiceLevelSampler {

    const val BAR_COUNT = 48

    /** Level that maps to full bar height. */
    private const val PEAK_DBM0 = -6f

    /** Values at or below this level are shown as silence. */
    private const val SILENCE_FLOOR_DBM0 = -50f

    /** Fallback used when the reported level is not a finite number. */
    private const val MIN_DBM0 = -120f

    /** Gamma applied to normalized levels before they are displayed. */
    private const val DISPLAY_GAMMA = 1.3f

    /**
     * Holds levels already normalized to 0..1, not raw dBm0; index 0 is the oldest sample.
     */
    private val buffer = FloatArray(BAR_COUNT)

    /** Clears the sample history. */
    fun reset() {
        buffer.fill(0f)
    }

    /** Shifts the strip left, appends the newest sample on the right, returns normalized bars. */
    fun tick(): List<Float> {
        val rawPlayVolume = readRemotePlayVolume()

        // Slide older samples left, newest lands on the right edge.
        for (i in 0 until BAR_COUNT - 1) {
            // The oldest sample at index 0 is overwritten and dropped.
            buffer[i] = buffer[i + 1]
        }
        buffer[BAR_COUNT - 1] = rawPlayVolume

        // Builds a new list on every call.
        return buffer.map { toDisplayLevel(it) }
    }

    /** Flat bars, all at zero. */
    fun silentLevels(): List<Float> = List(BAR_COUNT) { 0f }

    /** Any failure while reading the volume yields 0. */
    private fun readRemotePlayVolume(): Float = runCatching {
        normalizeDbm0(LinphoneManagerHolder.getOrNull()?.getCurrentCallPlayVolume() ?: 0f)
    }.getOrDefault(0f)

    private fun normalizeDbm0(dbm0: Float): Float {
        // NaN and infinities fall back to -120, below the floor, so they show as silence.
        val value = dbm0.takeIf { it.isFinite() } ?: MIN_DBM0
        // -28 dBm0 maps to (-28 + 50) / (-6 + 50) = 0.5.
        return if (value <= SILENCE_FLOOR_DBM0) {
            0f
        } else {
            ((value - SILENCE_FLOOR_DBM0) / (PEAK_DBM0 - SILENCE_FLOOR_DBM0)).coerceIn(0f, 1f)
        }
    }

    /**
     * A gamma above 1 lowers mid levels: 0.5 becomes about 0.41, while 0 and 1 stay unchanged.
     */
    private fun toDisplayLevel(raw: Float): Float =
        if (raw <= 0f) 0f else raw.pow(DISPLAY_GAMMA).coerceIn(0f, 1f)
}
