/*
 * Maps a call screen's UI state onto the state of the ongoing notification and builds the
 * notification's body text from it. Status, duration and the mic and speaker flags pass through
 * unchanged, and only the call phase decides whether the toolbar is shown.
 */
@file:JvmName("NeuralOngoingNotificationStateKt")

package net.calmelor.feature.neural_call_impl.notification

import net.calmelor.library.app_call_engine.ui.CallScreenPhase
import net.calmelor.library.app_call_engine.ui.CallScreenUiState

/**
 * Строит состояние ongoing-уведомления из [CallScreenUiState]. В фазах INITIAL/ENDED/ERROR
 * тулбар не показывается.
 */
fun CallScreenUiState.toNeuralOngoingNotificationState(callerName: String):
    NeuralOngoingNotificationState {
    // Every other phase, such as DIALING or IN_CALL, counts as interactive and shows the toolbar.
    val interactive = when (phase) {
        CallScreenPhase.INITIAL, CallScreenPhase.ENDED, CallScreenPhase.ERROR -> false
        else -> true
    }
    return NeuralOngoingNotificationState(
        callerName = callerName,
        statusText = statusLabel,
        durationText = durationFormatted,
        toolbar = NeuralNotificationToolbarState(
            showToolbar = interactive,
            isMicMuted = isMicMuted,
            showSpeakerToggle = showSpeakerToggle,
            isSpeakerOn = isSpeakerOn,
        ),
    )
}

/** Текст уведомления: статус и длительность через разделитель. */
fun NeuralOngoingNotificationState.contentText(): String =
    listOfNotNull(statusText, durationText).joinToString(" · ")
