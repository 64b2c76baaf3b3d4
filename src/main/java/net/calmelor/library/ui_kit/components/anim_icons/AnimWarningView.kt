/*
 * Hosts the pulsing warning icon in a classic Android View for view-based layouts, always with
 * haptic feedback enabled.
 */
package net.calmelor.library.ui_kit.components.anim_icons

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

class AnimWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        AnimWarningIcon(isWithHapticFeedback = true)
    }
}
