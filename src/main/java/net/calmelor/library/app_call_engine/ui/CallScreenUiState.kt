package net.calmelor.library.app_call_engine.ui

/**
 * UI-состояние экрана звонка.
 */
data class CallScreenUiState(
    val statusLabel: String,
    val phase: CallScreenPhase,
    val durationFormatted: String?,
    val isSpeakerOn: Boolean,
    val showSpeakerToggle: Boolean,
    val isMicMuted: Boolean,
    val showConnectionQuality: Boolean,
    /** Уровни для визуализации голоса собеседника, см. [RemoteVoiceLevelSampler]. */
    val remoteVoiceLevels: List<Float> = RemoteVoiceLevelSampler.silentLevels(),
)
