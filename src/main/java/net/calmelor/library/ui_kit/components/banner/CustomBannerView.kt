/*
 * Lets XML layouts and view code show a CustomBanner: assigning banner updates Compose state, and
 * Content recomposes with it.
 */
package net.calmelor.library.ui_kit.components.banner

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import net.calmelor.library.ui_kit.components.banner.data.Banner

/**
 * View-обёртка для встраивания баннера [CustomBanner] в Xml разметку
 */
class CustomBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts null, so the view draws nothing until a banner is assigned.
     */
    private var bannerState by mutableStateOf<Banner?>(null)

    var banner: Banner?
        get() = bannerState
        set(value) {
            bannerState = value
        }

    @Composable
    override fun Content() {
        // Setting banner back to null removes the banner from the composition on the next
        // recomposition.
        bannerState?.run {
            CustomBanner(this)
        }
    }
}
