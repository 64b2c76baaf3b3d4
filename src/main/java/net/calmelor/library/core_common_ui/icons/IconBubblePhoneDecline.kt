package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Placeholder art: a plain red disc the size of the other tutorial bubbles. Built on first read
 * and cached.
 */
public val IconBubblePhoneDecline: ImageVector
    get() = _iconBubblePhoneDecline ?: Builder(
        name = "BubblePhoneDecline", defaultWidth = 39.0.dp, defaultHeight = 39.0.dp,
        viewportWidth = 39.0f, viewportHeight = 39.0f
    ).apply {
        path(fill = SolidColor(Color(0xFFFD6B54))) {
            moveTo(19.5f, 0.0f)
            arcTo(19.5f, 19.5f, 0f, true, true, 19.49f, 0.0f)
            close()
        }
    }.build().also { _iconBubblePhoneDecline = it }

private var _iconBubblePhoneDecline: ImageVector? = null
