/*
 * Maps camera pan, tilt and zoom commands to the parameter names sent in WebRTC PTZ requests.
 */
package net.calmelor.skyplayer

/**
 * @property paramName название параметра в запросе
 */
enum class WebRtcPtzEventType(val paramName: String) {
    UP(paramName = "top"),
    DOWN(paramName = "down"),
    RIGHT(paramName = "right"),
    LEFT(paramName = "left"),
    UP_LEFT(paramName = "up_left"),
    UP_RIGHT(paramName = "up_right"),
    DOWN_LEFT(paramName = "down_left"),
    DOWN_RIGHT(paramName = "down_right"),
    STOP(paramName = "stop"),
    /**
     * Zoom entries reuse strings: DOWN and ZOOM_DOWN both send "down", and STOP and ZOOM_STOP both
     * send "stop", so paramName alone cannot tell movement from zoom.
     */
    ZOOM_UP(paramName = "up"),
    ZOOM_DOWN(paramName = "down"),
    ZOOM_STOP(paramName = "stop")
}
