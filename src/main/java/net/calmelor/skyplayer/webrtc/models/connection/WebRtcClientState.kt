package net.calmelor.skyplayer.webrtc.models.connection

/**
 * Состояние WebRTC клиента.
 */
data class WebRtcClientState(
    val state: WebRtcClientEvent,
    val message: String? = null
)
