/*
 * Lazily builds and caches the IconKids vector in _Kids, with the same read-check-build-store
 * sequence as the other icons in this package. It is outline only. Three separate white paths are
 * stroked 1.8 units wide with no fill, and none of them is closed. The paths are a shallow arc
 * across the bottom, a two-part polyline above it, and a three-segment open figure in the middle.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconKids : ImageVector
    get() {
        if (_Kids != null) {
            return _Kids!!
        }
        _Kids = ImageVector.Builder(
            name = "Kids",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Because fill is null, the open subpaths are never filled in. Butt caps make the arc
            // stop flush at x 3.5 and x 20.5.
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.8f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(3.5f, 17.5f)
                // Both control points sit at y 22.167. The Bézier midpoint is therefore (17.5 +
                // 3·22.167 + 3·22.167 + 17.5) / 8 = 21.0, so the arc dips to y 21 at x 12.
                curveTo(9.167f, 22.167f, 14.833f, 22.167f, 20.5f, 17.5f)
            }
            // This is the only one of the three paths with round caps. Each of its four open ends
            // extends by half the stroke width, 0.9 units, past its endpoint.
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.8f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(19.0f, 18.5f)
                lineTo(17.0f, 10.0f)
                lineTo(18.0f, 8.0f)
                lineTo(20.0f, 9.0f)
                lineTo(21.5f, 7.5f)
                lineTo(19.0f, 3.0f)
                curveTo(13.948f, 3.218f, 13.01f, 6.133f, 12.0f, 9.0f)
                horizontalLineTo(6.0f)
                curveTo(5.204f, 9.0f, 4.441f, 9.316f, 3.879f, 9.879f)
                curveTo(3.316f, 10.441f, 3.0f, 11.204f, 3.0f, 12.0f)
                // A new moveTo starts a separate subpath. Without it, a line would be stroked from
                // (3, 12) to (5, 18.5).
                moveTo(5.0f, 18.5f)
                lineTo(7.0f, 9.0f)
            }
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.8f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The path runs up from (8, 20) to y 15, across to x 14, and back down to (16,
                // 20). With no close() the bottom gap stays open.
                moveTo(8.0f, 20.0f)
                lineTo(10.0f, 15.0f)
                horizontalLineTo(14.0f)
                lineTo(16.0f, 20.0f)
            }
        }.build()

        return _Kids!!
    }

/**
 * Without this annotation, the naming inspection would flag the underscore on this cache field.
 */
@Suppress("ObjectPropertyName")
private var _Kids: ImageVector? = null
