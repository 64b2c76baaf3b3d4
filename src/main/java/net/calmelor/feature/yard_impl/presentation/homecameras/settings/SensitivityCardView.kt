/*
 * Embeds the SensitivityCard composable in a classic Android View layout. Each public property is
 * backed by Compose snapshot state, so assigning one from view code makes Content recompose with
 * the new value.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import net.calmelor.library.core_common.models.UIState

class SensitivityCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attr, defStyle) {

    /**
     * Both callbacks default to no-op lambdas, so the card can render and take input before a host
     * assigns handlers.
     */
    var onSensitivityChanged: (Int) -> Unit by mutableStateOf<(Int) -> Unit>({})
    var onExpandedStatusChanged: (Boolean) -> Unit by mutableStateOf<(Boolean) -> Unit>({})
    var uiState: UIState<Int>? by mutableStateOf<UIState<Int>?>(null)
    var isSleepModeOn: Boolean by mutableStateOf(false)

    @Composable
    override fun Content() {
        // A null uiState, the initial value, is drawn as Loading.
        SensitivityCard(
            isSleepModeOn = isSleepModeOn,
            uiState = uiState ?: UIState.Loading,
            onSensitivityChange = onSensitivityChanged,
            onExpandedStatusChange = onExpandedStatusChanged,
        )
    }
}
