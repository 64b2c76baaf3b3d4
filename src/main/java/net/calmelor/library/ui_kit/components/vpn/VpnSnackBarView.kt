/*
 * Puts VpnSnackBar inside a classic Android View so it can be placed in XML layouts or view code.
 * The public message and onClick properties write into Compose mutable state, so setting either
 * one after the view is shown redraws the strip with the new value.
 */
package net.calmelor.library.ui_kit.components.vpn

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.calmelor.extensions.empty

class VpnSnackBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as an empty action, so clicks before onClick is assigned do nothing.
     */
    private var onClickState: (() -> Unit) by mutableStateOf({})
    private var messageState: String by mutableStateOf(String.empty())

    var onClick: () -> Unit
        get() = onClickState
        set(value) {
            onClickState = value
        }

    var message: String
        get() = messageState
        set(value) {
            messageState = value
        }

    @Composable
    override fun Content() {
        VpnSnackBar(
            message = messageState,
            onClick = onClickState,
        )
    }
}
