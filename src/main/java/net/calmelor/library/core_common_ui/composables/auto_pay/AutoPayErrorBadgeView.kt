/*
 * Hosts the AutoPayErrorBadge composable inside a classic view hierarchy, so XML layouts and view
 * code can show the auto-pay badge. The public properties write into Compose state, so assigning
 * autoPayStatus or onClick recomposes the badge with the new values.
 */
package net.calmelor.library.core_common_ui.composables.auto_pay

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Для отображения авто списание из вью
 */
class AutoPayErrorBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as NOT_ENABLED with a no-op click handler until the owner assigns values.
     */
    private var autoPayStatusState by mutableStateOf(AutoPayStatus.NOT_ENABLED)
    private var onClickState by mutableStateOf(fun() {})

    var autoPayStatus: AutoPayStatus
        get() = autoPayStatusState
        set(value) {
            autoPayStatusState = value
        }

    var onClick: () -> Unit
        get() = onClickState
        set(value) {
            onClickState = value
        }

    @Composable
    override fun Content() {
        AutoPayErrorBadge(
            autoPayStatusState,
            onClickState
        )
    }
}
