/*
 * Hosts AppInfoCard inside a classic Android view for XML layouts and view code. The appInfo and
 * onClick properties write into Compose state that Content reads, so each assignment recomposes
 * the card with the new value.
 */
package net.calmelor.library.ui_kit.components.app_info_card

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import net.calmelor.library.core_common.app_info.AppInfo

class AppInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Both state fields start with defaults, a no-op click handler and AppInfo.empty, so Content
     * can render before either property is set.
     */
    private var onClickState: (() -> Unit) by mutableStateOf({})
    private var appInfoState by mutableStateOf(AppInfo.empty)

    var appInfo: AppInfo
        get() = appInfoState
        set(value) {
            appInfoState = value
        }

    var onClick: () -> Unit
        get() = onClickState
        set(value) {
            onClickState = value
        }

    @Composable
    override fun Content() {
        AppInfoCard(appInfo = appInfoState, onClickState)
    }
}
