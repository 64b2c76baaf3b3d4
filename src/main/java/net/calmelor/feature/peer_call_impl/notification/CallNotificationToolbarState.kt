package net.calmelor.feature.peer_call_impl.notification

/**
 * Набор иконок (микрофон и динамик) на уведомлении во время разговора.
 */
internal data class CallNotificationToolbarState(
    val showMic: Boolean,
    val micMuted: Boolean,
    val showSpeaker: Boolean,
    val speakerOn: Boolean,
)
