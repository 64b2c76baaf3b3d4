/*
 * Builds and caches a 24 by 24 dp black filled vector from two closed subpaths written mostly with
 * relative commands. The first is a rounded box; the second, above it, is a rounded bar with a
 * raised tab. The getter creates the ImageVector on its first read, keeps it in the private
 * nullable field, and returns that stored instance on later reads.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconGarbageCan: ImageVector
    get() {
        if (_RoundDelete != null) {
            return _RoundDelete!!
        }
        _RoundDelete = Builder(name = "RoundDelete", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Relative commands are offsets from the current point. From (6, 19), the path
                // curves to (8, 21), runs 8 units right to (16, 21), curves to (18, 19), rises to
                // y 9, curves to (16, 7), runs left to x 8, curves to (6, 9) and drops 10 units
                // back to the start. This makes a 12 by 14 box from (6, 7) to (18, 21) with corner
                // radius 2.
                moveTo(6.0f, 19.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(8.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                verticalLineTo(9.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                horizontalLineTo(8.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(10.0f)
                close()
                // From (18, 4), the path runs left to (15.5, 4), steps diagonally up to (14.79,
                // 3.29), curves to (14.09, 3), runs left to x 9.91, then curves and steps down to
                // (8.5, 4). The tab therefore spans x 8.5 to 15.5 and rises to y 3.
                moveTo(18.0f, 4.0f)
                horizontalLineToRelative(-2.5f)
                lineToRelative(-0.71f, -0.71f)
                curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f)
                horizontalLineTo(9.91f)
                curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f)
                lineTo(8.5f, 4.0f)
                horizontalLineTo(6.0f)
                curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                // A reflective curve mirrors the previous curve's second control point, so each
                // pair forms a half-round end of radius 1: (6, 4) to (5, 5) to (6, 6), and (18, 6)
                // to (19, 5) to (18, 4). Together they close a bar between y 4 and 6 spanning x 5
                // to 19.
                reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                horizontalLineToRelative(12.0f)
                curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                close()
            }
        }
            .build()
        return _RoundDelete!!
    }

/**
 * Backing cache, null until the getter's first read. Being private, it is written only by the
 * getter in this file.
 */
private var _RoundDelete: ImageVector? = null
