/*
 * Kinds of touch gesture: simple and long clicks, pinch zoom, and fast forward or rewind.
 */
package net.calmelor.skyplayer

enum class TouchType {
    SIMPLE_CLICK,
    LONG_CLICK,
    PINCH_TO_ZOOM,
    FAST_FORWARD,
    FAST_REWIND
}
