/*
 * Builds a white upward chevron as a stroked vector on a 24 by 24 viewport. It is built on the
 * first read, kept in a file-private field and returned from there on later reads.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val iconArrowUp: ImageVector
    get() {
        if (_iconArrowUp != null) {
            return _iconArrowUp!!
        }
        _iconArrowUp = Builder(name = "IconArrowUp", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Fill is null, so only the stroke is drawn. Round caps and joins give the ends and
            // the tip their rounded shape, so the miter limit has no effect here.
            path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth = 2.4f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Two diagonals meet at the apex (12,8), and the horizontal span from x 6 to x 18
                // leaves 6 units of margin on each side.
                moveTo(6.0f, 14.0f)
                lineTo(12.0f, 8.0f)
                lineTo(18.0f, 14.0f)
            }
        }.build()
        return _iconArrowUp!!
    }

/**
 * Stays null until the getter first builds the vector.
 */
private var _iconArrowUp: ImageVector? = null
