package net.calmelor.skyplayer.webrtc.models.voice

/**
 * Состояние голосовых сообщений.
 */
data class WebRtcVoiceState(
    val receive: Boolean,
    val error: WebRtcVoiceStateError?
)
