/*
 * Wraps a UI state holding a list of banners as an advertising block that renders through
 * AdvertisingBannerComposable and keeps its own visibility in a Compose mutable state. The
 * composable gets that state both to read and through a setter callback, so the composable or
 * hide() can change what isVisible reports.
 */
package net.calmelor.component.advertising_impl.presentation.banner.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

import com.calmelor.extensions.empty

import net.calmelor.component.advertising_impl.presentation.banner.AdvertisingBannerComposable
import net.calmelor.component.advertising_impl.presentation.main.AdvertisingBlock
import net.calmelor.component.banner_impl.domain.models.BannerInfoModel
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

internal class AdvertisingBannerBlock(
    override val screen: AdvertisingScreen,
    state: UIState<List<BannerInfoModel>>
) : AdvertisingBlock {

    private val state = state
    /**
     * Starts true and is written only by the composable's callback and by hide(); reading it
     * through isVisible lets Compose track the change.
     */
    private val _isVisible = mutableStateOf(true)

    override val id: String
        get() = String.empty()

    override val isVisible: Boolean
        get() = _isVisible.value

    @Composable
    override fun Render(modifier: Modifier) {
        App {
            AdvertisingBannerComposable(
                state = state,
                screen = screen,
                onChangeIsVisibility = { visible -> _isVisible.value = visible },
                isVisibleState = _isVisible,
                modifier = modifier,
            )
        }
    }

    /**
     * Only ever sets visibility to false.
     */
    override fun hide() {
        _isVisible.value = false
    }
}
