/*
 * Connection events a WebRTC client reports, from a successful connect to the loss of a specific
 * channel.
 */
package net.calmelor.skyplayer.webrtc.models.connection

/**
 * События WebRTC клиента.
 */
enum class WebRtcClientEvent {
    CONNECTED,
    DISCONNECTED,
    PEER_FAILED,
    SIGNALING_LOST,
    PTZ_CHANNEL_LOST
}
