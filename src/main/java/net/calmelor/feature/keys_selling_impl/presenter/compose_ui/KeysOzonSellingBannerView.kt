/*
 * Wraps the Compose banner in an AbstractComposeView so View-based layouts can host it.
 */
package net.calmelor.feature.keys_selling_impl.presenter.compose_ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

internal class KeysOzonSellingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * This is a plain var, read only during composition, so set it before the banner is first
     * composed.
     */
    var onBtnClick: () -> Unit = {}

    @Composable
    override fun Content() {
        KeysOzonSellingBanner(
            onBtnClick = onBtnClick
        )
    }
}
