/*
 * Lets View-based layouts and code use AppSwitch by hosting it in an AbstractComposeView. The
 * checked value is held in Compose state, so setChecked recomposes the switch. A user toggle first
 * writes that state and then calls the listener.
 */
package net.calmelor.library.ui_kit.components.custom_switch

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

class AppSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Held in mutableStateOf so that Content tracks the read and recomposes on change. A plain var
     * would leave the switch showing a stale value.
     */
    private var isCheckedState by mutableStateOf(false)
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.onCheckedChangeListener = listener
    }

    fun isChecked() = isCheckedState

    /**
     * Only user toggles reach the listener. Setting the value from code never does.
     */
    fun setChecked(checked: Boolean) {
        isCheckedState = checked
    }

    @Composable
    override fun Content() {
        val isChecked = isCheckedState
        val onCheckedChange: ((Boolean) -> Unit) = {
            setChecked(it)
            onCheckedChangeListener?.onCheckedChange(it)
        }
        AppSwitch(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
        )
    }

    /**
     * As a fun interface, it can be passed a Kotlin lambda.
     */
    fun interface OnCheckedChangeListener {

        fun onCheckedChange(isChecked: Boolean)
    }
}
