package net.calmelor.feature.neural_call_impl.notification

/**
 * Кнопки микрофона и динамика на ongoing-уведомлении нейросвязи.
 */
data class NeuralNotificationToolbarState(
    val showToolbar: Boolean,
    val isMicMuted: Boolean,
    val showSpeakerToggle: Boolean,
    val isSpeakerOn: Boolean,
)
