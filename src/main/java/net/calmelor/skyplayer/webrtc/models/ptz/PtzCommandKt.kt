/*
 * Translates each PtzCommand into the WebRtcPtzEventType constant with the same name. The JvmName
 * annotation fixes the generated class name at PtzCommandKt for Java callers.
 */
@file:JvmName("PtzCommandKt")

package net.calmelor.skyplayer.webrtc.models.ptz

import net.calmelor.skyplayer.WebRtcPtzEventType

internal fun PtzCommand.toWebRtcPtzEventType(): WebRtcPtzEventType {
    // This when has no else branch, so adding a PtzCommand constant stops compilation until that
    // constant is mapped here.
    return when (this) {
        PtzCommand.UP -> WebRtcPtzEventType.UP
        PtzCommand.UP_LEFT -> WebRtcPtzEventType.UP_LEFT
        PtzCommand.UP_RIGHT -> WebRtcPtzEventType.UP_RIGHT
        PtzCommand.DOWN -> WebRtcPtzEventType.DOWN
        PtzCommand.DOWN_LEFT -> WebRtcPtzEventType.DOWN_LEFT
        PtzCommand.DOWN_RIGHT -> WebRtcPtzEventType.DOWN_RIGHT
        PtzCommand.LEFT -> WebRtcPtzEventType.LEFT
        PtzCommand.RIGHT -> WebRtcPtzEventType.RIGHT
        PtzCommand.STOP -> WebRtcPtzEventType.STOP
        PtzCommand.ZOOM_UP -> WebRtcPtzEventType.ZOOM_UP
        PtzCommand.ZOOM_DOWN -> WebRtcPtzEventType.ZOOM_DOWN
        PtzCommand.ZOOM_STOP -> WebRtcPtzEventType.ZOOM_STOP
    }
}
