/*
 * Builds a right-pointing stroked chevron ImageVector on first read and caches it in a private
 * nullable field, so later reads return the same instance.
 */
package net.calmelor.skyplayer.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val ArrowForward: ImageVector
    get() {
        if (_ArrowForward != null) return _ArrowForward!!
        _ArrowForward = ImageVector.Builder(
            name = "Forward Arrow",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                stroke = SolidColor(Color(0xFFB9C6D1)),
                strokeLineWidth = 2.4f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // These points mirror the back arrow about x = 12, since each x maps to 24 − x:
                // the arm ends at 14 become 10 and the tip at 8 becomes 16, with the y values
                // unchanged.
                moveTo(10f, 6f)
                lineTo(16f, 12f)
                lineTo(10f, 18f)
            }
        }.build()
        return _ArrowForward!!
    }

private var _ArrowForward: ImageVector? = null
