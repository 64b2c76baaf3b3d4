/*
 * Renders the shared call screen by mapping the incoming UI state, title and mode to a display
 * state, then handing that state with an intent callback to CallBaseComposable. Hang-up, speaker,
 * microphone and settings intents go to the caller's handlers.
 */
package net.calmelor.library.app_call_engine.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun SharedCallScreen(
    ui: CallScreenUiState,
    title: String,
    uiMode: CallUiMode,
    onHangUp: () -> Unit,
    onToggleSpeaker: () -> Unit,
    onToggleMute: () -> Unit,
    onEnterPictureInPicture: () -> Unit = {},
    onOpenSettings: () -> Unit = {},
) {
    val context = LocalContext.current
    // Keyed on ui, title and uiMode, so the mapping reruns only when one of them changes. String
    // resource ids are resolved through the current Context.
    val displayState = remember(ui, title, uiMode) {
        ui.toCallDisplayState(
            title,
            uiMode,
            { id: Int -> context.getString(id) },
        )
    }
    // Переводит действия экрана в переданные обработчики; прочие действия игнорируются.
    val handleIntent = remember(onHangUp, onToggleSpeaker, onToggleMute, onOpenSettings) {
        { intent: CallIntent ->
            when (intent) {
                CallIntent.HangUp -> onHangUp()
                CallIntent.ToggleSpeaker -> onToggleSpeaker()
                CallIntent.ToggleMicrophone -> onToggleMute()
                CallIntent.OpenSettings -> onOpenSettings()
                else -> Unit
            }
        }
    }
    CallBaseComposable(
        displayState,
        handleIntent,
    )
}
