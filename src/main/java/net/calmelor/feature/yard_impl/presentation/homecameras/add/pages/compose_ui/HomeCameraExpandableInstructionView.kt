/*
 * Hosts the HomeCameraExpandableInstruction composable inside a classic Android View, so
 * View-based layouts can set its texts and button callback as plain properties.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.calmelor.extensions.empty

class HomeCameraExpandableInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Each field starts empty and is read by Content when it composes. These are plain fields, not
     * Compose state.
     */
    var title: String = String.empty()
    var subtitle: String = String.empty()
    var bulletText: String = String.empty()
    var descr: String = String.empty()
    var buttonText: String = String.empty()
    /**
     * Defaults to a no-op, so a view left unconfigured still has a valid button handler.
     */
    var onBtnClick: () -> Unit = {}

    @Composable
    override fun Content() {
        // Forwards each property unchanged to the matching parameter.
        HomeCameraExpandableInstruction(
            title = title,
            subtitle = subtitle,
            bulletText = bulletText,
            descr = descr,
            buttonText = buttonText,
            onBtnClick = onBtnClick,
        )
    }
}
