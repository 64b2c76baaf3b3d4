/*
 * IconAll is built on first access as a 24×24 dp vector icon and cached in a private top-level
 * field. Later reads return that same ImageVector without rebuilding it. The 24-unit viewport
 * holds a white-stroked rounded rectangle, a stroked bar beneath it, and three small filled
 * circles in a row across its middle.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconAll: ImageVector
    get() {
        if (_All != null) {
            return _All!!
        }
        _All = Builder(
            name = "All", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Outline only (fill = null): a 1.8-unit stroke with round joins, so the corner curves
            // and the straight edges meet smoothly.
            path(
                fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    1.8f, strokeLineCap = Butt, strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                // Starts on the top edge near the right, runs left, then turns the top-left corner
                // with a curve of about 0.84 units (3.589 − 2.748). It continues round the other
                // three corners back to the start.
                moveTo(20.411f, 4.722f)
                horizontalLineTo(3.589f)
                curveTo(3.125f, 4.722f, 2.748f, 5.099f, 2.748f, 5.563f)
                // The left edge is two collinear segments meeting at y = 11.03. Together they
                // match a single line to 16.497.
                verticalLineTo(11.03f)
                verticalLineTo(16.497f)
                curveTo(2.748f, 16.962f, 3.125f, 17.338f, 3.589f, 17.338f)
                horizontalLineTo(20.411f)
                curveTo(20.875f, 17.338f, 21.252f, 16.962f, 21.252f, 16.497f)
                verticalLineTo(5.563f)
                curveTo(21.252f, 5.099f, 20.875f, 4.722f, 20.411f, 4.722f)
                close()
            }
            path(
                fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    1.8f, strokeLineCap = Butt, strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                // Open stroke with no close: one horizontal bar from x 7.55 to 16.45 at y 19.278,
                // which is 1.94 units below the rectangle's bottom edge at 17.338.
                moveTo(7.55f, 19.278f)
                horizontalLineTo(16.45f)
            }
            path(
                fill = SolidColor(Color(0xFFD9D9D9)), stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                // Each dot is a circle of radius 0.5 made from two half-circle arcs. The path
                // moves to the centre (9, 12), steps left to (8.5, 12), arcs across to (9.5, 12)
                // and arcs back. The same pattern repeats at x = 12 and x = 15, so the dots sit 3
                // units apart.
                moveTo(9.0f, 12.0f)
                moveToRelative(-0.5f, 0.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, true, true, 1.0f, 0.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, true, true, -1.0f, 0.0f)
            }
            path(
                fill = SolidColor(Color(0xFFD9D9D9)), stroke = SolidColor(Color(0xFFFFFFFFF)),
                strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                moveTo(12.0f, 12.0f)
                moveToRelative(-0.5f, 0.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, true, true, 1.0f, 0.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, true, true, -1.0f, 0.0f)
            }
            path(
                fill = SolidColor(Color(0xFFD9D9D9)), stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                moveTo(15.0f, 12.0f)
                moveToRelative(-0.5f, 0.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, true, true, 1.0f, 0.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, true, true, -1.0f, 0.0f)
            }
        }.build()
        return _All!!
    }

/**
 * Holds the built icon. It is null until the first read of IconAll.
 */
private var _All: ImageVector? = null
