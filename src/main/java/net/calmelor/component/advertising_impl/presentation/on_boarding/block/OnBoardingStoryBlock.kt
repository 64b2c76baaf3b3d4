/*
 * Holds one onboarding story as a serializable advertising block whose Render draws the story only
 * while it is visible. The screen and story model are the stored data. The callbacks and
 * visibility sit in Compose state, so setting a callback or calling hide recomposes Render.
 */
package net.calmelor.component.advertising_impl.presentation.on_boarding.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import net.calmelor.component.advertising_impl.domain.model.AdvertisingButton
import net.calmelor.component.advertising_impl.domain.model.OnBoardingStoryModel
import net.calmelor.component.advertising_impl.presentation.main.AdvertisingBlock
import net.calmelor.component.advertising_impl.presentation.on_boarding.OnBoardingComposable
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

@Serializable
class OnBoardingStoryBlock(
    override val screen: AdvertisingScreen,
    val onBoardingStoryModel: OnBoardingStoryModel
) : AdvertisingBlock {

    /**
     * The block id is the story id as text, so two blocks for the same story share an id.
     */
    override val id: String
        get() = onBoardingStoryModel.id.toString()

    /**
     * Defaults to a no-op, so a close tap before a caller assigns a handler does nothing.
     */
    private var onCloseClickState: () -> Unit by mutableStateOf({})
    var onCloseClick: () -> Unit
        get() = onCloseClickState
        set(value) {
            onCloseClickState = value
        }

    private var onButtonClickState: (AdvertisingButton) -> Unit by mutableStateOf({})
    var onButtonClick: (AdvertisingButton) -> Unit
        get() = onButtonClickState
        set(value) {
            onButtonClickState = value
        }

    /**
     * Marked transient, so a decoded block starts visible again.
     */
    @Transient
    private var _isVisible: MutableState<Boolean> = mutableStateOf(true)
    override val isVisible: Boolean
        get() = _isVisible.value

    override fun hide() {
        _isVisible.value = false
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // After hide the story leaves composition, and nothing here makes it visible again.
        if (isVisible) {
            OnBoardingComposable(
                screen = screen,
                onBoardingStoryModel = onBoardingStoryModel,
                modifier = modifier,
                onClickClose = onCloseClick,
                onClickButton = onButtonClick,
            )
        }
    }

}
