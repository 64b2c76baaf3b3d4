/*
 * Wraps a bottom sheet model as a serializable advertising block that renders through
 * AdvertisingBottomSheetComposable and takes its id from the model. Visibility lives in a Compose
 * state that starts true, and only hide() sets it to false.
 */
package net.calmelor.component.advertising_impl.presentation.bottom_sheet.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import net.calmelor.component.advertising_impl.domain.model.BottomSheetModel
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.AdvertisingBottomSheetComposable
import net.calmelor.component.advertising_impl.presentation.main.AdvertisingBlock
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

@Serializable
class AdvertisingBottomSheetBlock(
    override val screen: AdvertisingScreen,
    private val model: BottomSheetModel,
) : AdvertisingBlock {

    /**
     * Transient, so serialization leaves out the Compose state, and a decoded block starts visible
     * again through this initializer.
     */
    @Transient
    private val _isVisible = mutableStateOf(true)

    /**
     * Converts the model's id to text, so two blocks built from models with the same id share an
     * id.
     */
    override val id: String
        get() = model.id.toString()

    override val isVisible: Boolean
        get() = _isVisible.value

    @Composable
    override fun Render(modifier: Modifier) {
        AdvertisingBottomSheetComposable(
            bottomSheetModel = model,
            screen = screen,
            modifier = modifier
        )
    }

    override fun hide() {
        _isVisible.value = false
    }
}
