/*
 * IconArrowLeft is built on first access as a 10×16 dp white left-pointing chevron and cached.
 * Because autoMirror = true, Compose flips it horizontally in right-to-left layouts.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Round
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconArrowLeft: ImageVector
    get() {
        if (_LeftArrow != null) {
            return _LeftArrow!!
        }
        _LeftArrow = Builder(
            name = "LeftArrow", defaultWidth = 10.0.dp, defaultHeight = 16.0.dp,
            viewportWidth = 10.0f, viewportHeight = 16.0f, autoMirror = true
        ).apply {
            path(
                fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    2.4f, strokeLineCap = Round, strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                // Open polyline (8, 14) → (2, 8) → (8, 2) with round caps and joins. Half the 2.4
                // stroke is 1.2, so the tip reaches x = 0.8 and the ends reach x = 9.2, both
                // inside the 10-unit viewport.
                moveTo(8.0f, 14.0f)
                lineTo(2.0f, 8.0f)
                lineTo(8.0f, 2.0f)
            }
        }.build()
        return _LeftArrow!!
    }

private var _LeftArrow: ImageVector? = null
