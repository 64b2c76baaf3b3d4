/*
 * Builds a left-pointing stroked chevron ImageVector on first read and caches it in a private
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

val ArrowBack: ImageVector
    get() {
        if (_ArrowBack != null) return _ArrowBack!!
        _ArrowBack = ImageVector.Builder(
            name = "Back Arrow",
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
                // Three points form the chevron: the tip sits at (8,12) and the arms end at (14,6)
                // and (14,18), 6 units wide and 12 tall about the viewport's middle row.
                moveTo(14f, 18f)
                lineTo(8f, 12f)
                lineTo(14f, 6f)
            }
        }.build()
        return _ArrowBack!!
    }

private var _ArrowBack: ImageVector? = null
