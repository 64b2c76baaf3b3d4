/*
 * Turns the call screen's UI state into the snapshot used by the notification, and builds the
 * notification's second text line.
 */
@file:JvmName("CallOngoingNotificationStateKt")

package net.calmelor.feature.peer_call_impl.notification

import net.calmelor.library.app_call_engine.ui.CallScreenPhase
import net.calmelor.library.app_call_engine.ui.CallScreenUiState

internal fun CallScreenUiState.toOngoingNotificationState(
    kind: PeerNotificationKind,
    callerName: String,
    isIncomingInvite: Boolean,
): CallOngoingNotificationState {
    // The mic control is hidden before the call starts and after it ends or fails, and shown in
    // every other phase.
    val showMic = when (phase) {
        CallScreenPhase.INITIAL,
        CallScreenPhase.ENDED,
        CallScreenPhase.ERROR,
        -> false
        else -> true
    }
    val toolbar = CallNotificationToolbarState(
        showMic = showMic,
        micMuted = isMicMuted,
        showSpeaker = showSpeakerToggle,
        speakerOn = isSpeakerOn,
    )
    // isIncomingInvite is kept only when kind is PEER.
    return CallOngoingNotificationState(
        kind = kind,
        callerName = callerName,
        statusText = statusLabel,
        durationText = durationFormatted,
        isIncomingInvite = isIncomingInvite && kind == PeerNotificationKind.PEER,
        toolbar = toolbar,
    )
}

/**
 * Вторая строка уведомления: статус и длительность через « · ».
 */
internal fun CallOngoingNotificationState.contentText(): String {
    // A null duration is dropped: status "Calling" alone gives "Calling", while "Connected" with
    // "01:23" gives "Connected · 01:23".
    return listOfNotNull(statusText, durationText).joinToString(" · ")
}
