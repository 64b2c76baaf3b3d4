/*
 * Converts a call screen state and its mode into the CallDisplayState that Compose draws, and gets
 * every localized string through the string callback. Phase and mode together decide the subtitle,
 * which buttons are enabled, the avatar and the status line, and the method builds the three
 * toolbar buttons from them.
 */
package net.calmelor.library.app_call_engine.ui

import net.calmelor.android.library.core_common_ui.R

/**
 * Маппинг UI‑состояния звонка и режима в общую модель для Compose.
 * Все строки получаются через переданную функцию [string] по id ресурса.
 */
fun CallScreenUiState.toCallDisplayState(
    title: String,
    uiMode: CallUiMode,
    string: (Int) -> String,
    headerSubtitleOverride: String? = null,
): CallDisplayState {
    // A non-null override always wins. Without one, ORDER_OUTGOING gets no subtitle.
    val subtitle = headerSubtitleOverride ?: when (uiMode) {
        CallUiMode.NEURAL_INVITE -> string(R.string.chat_gpt_call_mode_neural)
        CallUiMode.USER_P2P -> string(R.string.chat_gpt_call_mode_p2p)
        CallUiMode.ORDER_OUTGOING -> null
    }
    // Controls are enabled in every phase from REGISTERING through IN_CALL.
    val controlsEnabled = when (phase) {
        CallScreenPhase.INITIAL,
        CallScreenPhase.ENDED,
        CallScreenPhase.ERROR -> false
        else -> true
    }
    // Unlike controlsEnabled, this stays true in ERROR, so hang-up can still be tapped there.
    val hangUpEnabled = phase != CallScreenPhase.ENDED && phase != CallScreenPhase.INITIAL

    val micToolbarButton = CallToolbarButtonUi(
        intent = CallIntent.ToggleMicrophone,
        visible = controlsEnabled,
        enabled = controlsEnabled,
        iconRes = if (isMicMuted) {
            net.calmelor.android.library.app_call_engine.R.drawable.ic_call_mic_off
        } else {
            net.calmelor.android.library.app_call_engine.R.drawable.ic_call_mic
        },
        contentDescription = string(R.string.chat_gpt_call_a11y_mic),
        label = null,
        style = if (isMicMuted) CallToolbarButtonStyle.MIC_DARK else CallToolbarButtonStyle.SECONDARY_INVERTED,
    )

    // Visibility comes only from showSpeakerToggle, and the button is enabled in every phase. Its
    // style is the reverse of the mic button: speaker off uses MIC_DARK, while the mic uses
    // MIC_DARK when muted.
    val speakerButton = CallToolbarButtonUi(
        intent = CallIntent.ToggleSpeaker,
        visible = showSpeakerToggle,
        enabled = true,
        iconRes = if (isSpeakerOn) {
            R.drawable.ic_volume
        } else {
            R.drawable.ic_phone_shake_24
        },
        contentDescription = string(R.string.chat_gpt_call_a11y_speaker),
        label = null,
        style = if (isSpeakerOn) CallToolbarButtonStyle.SECONDARY_INVERTED else CallToolbarButtonStyle.MIC_DARK,
    )

    val hangUpButton = CallToolbarButtonUi(
        intent = CallIntent.HangUp,
        visible = true,
        enabled = hangUpEnabled,
        iconRes = R.drawable.hang_up_icon,
        contentDescription = string(R.string.chat_gpt_call_a11y_end_call),
        label = null,
        style = CallToolbarButtonStyle.PRIMARY_HANG_UP,
    )

    // A duration is shown only in IN_CALL. For example, CONNECTED with a duration of "00:05" still
    // shows statusLabel.
    val statusText = if (phase == CallScreenPhase.IN_CALL && durationFormatted != null) {
        durationFormatted
    } else {
        statusLabel
    }

    // The first matching branch wins, so NEURAL_INVITE hides the avatar even in ERROR.
    // ORDER_OUTGOING hides it only in INITIAL.
    val avatar = when {
        uiMode == CallUiMode.NEURAL_INVITE -> CallContactAvatarUi.Hidden
        phase == CallScreenPhase.INITIAL && uiMode == CallUiMode.ORDER_OUTGOING -> CallContactAvatarUi.Hidden
        phase == CallScreenPhase.ERROR -> CallContactAvatarUi.Visible(CallContactAvatarStyle.ERROR)
        else -> CallContactAvatarUi.Visible(CallContactAvatarStyle.CONTACT)
    }

    // The voice waveform follows phase alone, shown only in IN_CALL.
    return CallDisplayState(
        headerTitle = title,
        headerSubtitle = subtitle,
        contactAvatar = avatar,
        statusOrDurationText = statusText,
        showVoiceWaveform = phase == CallScreenPhase.IN_CALL,
        voiceLevels = remoteVoiceLevels,
        hangUp = hangUpButton,
        microphone = micToolbarButton,
        speaker = speakerButton,
        pictureInPicture = null,
    )
}
