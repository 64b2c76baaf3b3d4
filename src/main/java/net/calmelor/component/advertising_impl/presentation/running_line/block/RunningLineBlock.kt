/*
 * Wraps one running-line model as an advertising block whose visibility lives in Compose state.
 * RunningLineComposable receives hide as its close callback. Because Render reads that state,
 * calling hide triggers recomposition and the block stops drawing.
 */
package net.calmelor.component.advertising_impl.presentation.running_line.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import net.calmelor.component.advertising_impl.domain.model.RunningLineModel
import net.calmelor.component.advertising_impl.presentation.main.AdvertisingBlock
import net.calmelor.component.advertising_impl.presentation.running_line.RunningLineComposable
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

class RunningLineBlock(
    override val screen: AdvertisingScreen,
    val runningLineModel: RunningLineModel,
) : AdvertisingBlock {

    override val id: String get() = runningLineModel.id.toString()

    /**
     * Starts visible, and nothing in this class sets it back to true once hidden.
     */
    private val _isVisible: MutableState<Boolean> = mutableStateOf(true)
    override val isVisible: Boolean get() = _isVisible.value

    override fun hide() {
        _isVisible.value = false
    }

    @Composable
    override fun Render(modifier: Modifier) {
        if (!isVisible) return

        RunningLineComposable(
            screen,
            runningLineModel,
            ::hide,
            modifier,
        )
    }
}
