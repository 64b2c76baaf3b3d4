/*
 * Lists playback rates, each with a display label and its multiplier.
 */
package net.calmelor.skyplayer

enum class Speed(val text: String, val speedValue: Float) {
    SLOW("0.5x", 0.5f), DEFAULT("1x", 1.0f),
    FAST("2x", 2.0f), DOUBLE_FAST("4x",4.0f)
}
