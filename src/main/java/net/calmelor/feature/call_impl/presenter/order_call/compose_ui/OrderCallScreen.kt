/*
 * Shows an outgoing order call by turning the call engine's screen state and the optional contact
 * into a display state for the shared call composable. Intents from that composable go to three
 * callbacks (hang-up, speaker, microphone), and any other intent is ignored.
 */
package net.calmelor.feature.call_impl.presenter.order_call.compose_ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import net.calmelor.feature.call_impl.presenter.order_call.OrderCallContactUi
import net.calmelor.library.app_call_engine.ui.CallBaseComposable
import net.calmelor.library.app_call_engine.ui.CallIntent
import net.calmelor.library.app_call_engine.ui.CallScreenUiState
import net.calmelor.library.app_call_engine.ui.CallUiMode
import net.calmelor.library.app_call_engine.ui.toCallDisplayState

/**
 * UI звонка из заявки. Отображение по [CallScreenUiState], кнопки: Mute, Speaker, Hang Up.
 */
@Composable
fun OrderCallScreen(
    ui: CallScreenUiState,
    contact: OrderCallContactUi?,
    onHangUp: () -> Unit,
    onToggleSpeaker: () -> Unit,
    onToggleMute: () -> Unit,
) {
    val context = LocalContext.current
    // A null contact or a null title gives an empty title.
    val title = contact?.title.orEmpty()
    val display =
        remember(ui, title, contact?.subtitle) {
            ui.toCallDisplayState(
                title = title,
                uiMode = CallUiMode.ORDER_OUTGOING,
                string = { context.getString(it) },
                headerSubtitleOverride = contact?.subtitle,
            )
        }
    CallBaseComposable(
        state = display,
        onIntent = { intent ->
            when (intent) {
                CallIntent.HangUp -> onHangUp()
                CallIntent.ToggleSpeaker -> onToggleSpeaker()
                CallIntent.ToggleMicrophone -> onToggleMute()
                else -> Unit
            }
        },
    )
}
