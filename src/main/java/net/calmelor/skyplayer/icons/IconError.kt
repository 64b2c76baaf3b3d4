/*
 * Builds a 50-unit circled-cross icon on first read and caches it in a private field, drawing
 * three stroked paths in one color: a thin outer circle, a thicker inner circle and two diagonals.
 */
package net.calmelor.skyplayer.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconError: ImageVector
    get() {
        if (_IconError != null) return _IconError!!
        _IconError = ImageVector.Builder(
            name = "IconError",
            defaultWidth = 50.dp,
            defaultHeight = 50.dp,
            viewportWidth = 50f,
            viewportHeight = 50f
        ).apply {
            path(
                stroke = SolidColor(Color(0xFFFD6B54)),
                strokeLineWidth = 1f
            ) {
                moveTo(25f, 0.5f)
                // Each quarter circle is one cubic curve. The control offset 13.531 is 24.5 ×
                // 0.5523, the usual constant for approximating a circle, giving radius 24.5 around
                // (25,25).
                curveTo(38.531f, 0.5f, 49.5f, 11.469f, 49.5f, 25f)
                curveTo(49.5f, 38.531f, 38.531f, 49.5f, 25f, 49.5f)
                curveTo(11.469f, 49.5f, 0.5f, 38.531f, 0.5f, 25f)
                curveTo(0.5f, 11.469f, 11.469f, 0.5f, 25f, 0.5f)
                close()
            }
            path(
                stroke = SolidColor(Color(0xFFFD6B54)),
                strokeLineWidth = 3f
            ) {
                // Radius 23.5 with width 3 covers radii 22 to 25, so the 1-wide circle above, at
                // radii 24 to 25, lies inside this ring's outer band.
                moveTo(25f, 48.5f)
                curveTo(37.979f, 48.5f, 48.5f, 37.979f, 48.5f, 25f)
                curveTo(48.5f, 12.021f, 37.979f, 1.5f, 25f, 1.5f)
                curveTo(12.021f, 1.5f, 1.5f, 12.021f, 1.5f, 25f)
                curveTo(1.5f, 37.979f, 12.021f, 48.5f, 25f, 48.5f)
                close()
            }
            path(
                stroke = SolidColor(Color(0xFFFD6B54)),
                strokeLineWidth = 3f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                moveTo(16.5f, 33.5f)
                lineTo(33.5f, 16.5f)
                // The second moveTo starts a separate subpath. The two 17-unit diagonals therefore
                // cross at (25,25) without being joined.
                moveTo(16.5f, 16.5f)
                lineTo(33.5f, 33.5f)
            }
        }.build()
        return _IconError!!
    }

private var _IconError: ImageVector? = null
