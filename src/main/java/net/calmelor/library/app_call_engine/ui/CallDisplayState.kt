package net.calmelor.library.app_call_engine.ui

/**
 * Полная модель отображения экрана звонка.
 *
 * Блок [contactAvatar]: [CallContactAvatarUi.Hidden] — без аватара,
 * [CallContactAvatarUi.Visible] — с аватаром.
 */
data class CallDisplayState(
    val headerTitle: String,
    val headerSubtitle: String?,
    val contactAvatar: CallContactAvatarUi,
    val statusOrDurationText: String,
    val showVoiceWaveform: Boolean,
    val voiceLevels: List<Float>,
    val hangUp: CallToolbarButtonUi,
    val microphone: CallToolbarButtonUi?,
    val speaker: CallToolbarButtonUi?,
    val pictureInPicture: CallToolbarButtonUi?,
)
