/*
 * Compose call screen that adds no layout or logic of its own: it passes its state, title, mode
 * and every callback unchanged to SharedCallScreen.
 */
package net.calmelor.feature.neural_call_impl.ui.compose_ui

import androidx.compose.runtime.Composable
import net.calmelor.library.app_call_engine.ui.CallScreenUiState
import net.calmelor.library.app_call_engine.ui.CallUiMode
import net.calmelor.library.app_call_engine.ui.SharedCallScreen

@Composable
fun ChatGptCallScreen(
    ui: CallScreenUiState,
    title: String,
    uiMode: CallUiMode,
    onHangUp: () -> Unit,
    onToggleSpeaker: () -> Unit,
    onToggleMute: () -> Unit,
    onEnterPictureInPicture: () -> Unit,
    onOpenSettings: () -> Unit = {},
) {
    SharedCallScreen(
        ui = ui,
        title = title,
        uiMode = uiMode,
        onHangUp = onHangUp,
        onToggleSpeaker = onToggleSpeaker,
        onToggleMute = onToggleMute,
        onEnterPictureInPicture = onEnterPictureInPicture,
        onOpenSettings = onOpenSettings,
    )
}
