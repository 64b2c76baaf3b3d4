/*
 * Lists pan-tilt-zoom camera commands, each carrying the command string given as commandName.
 */
package net.calmelor.skyplayer.webrtc.models.ptz

/**
 * Тип команды PTZ.
 */
enum class PtzCommand(val commandName: String) {
    UP("MOVE_UP"),
    UP_LEFT("MOVE_UP_AND_LEFT"),
    UP_RIGHT("MOVE_UP_AND_RIGHT"),
    DOWN("MOVE_DOWN"),
    DOWN_LEFT("MOVE_DOWN_AND_LEFT"),
    DOWN_RIGHT("MOVE_DOWN_AND_RIGHT"),
    LEFT("MOVE_LEFT"),
    RIGHT("MOVE_RIGHT"),
    /**
     * Stops movement only; zoom has its own ZOOM_STOP.
     */
    STOP("MOVE_STOP"),
    ZOOM_UP("ZOOM_UP"),
    ZOOM_DOWN("ZOOM_DOWN"),
    ZOOM_STOP("ZOOM_STOP")
}
