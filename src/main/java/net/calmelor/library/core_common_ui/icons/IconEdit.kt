/*
 * Lazily builds and caches a 24 by 24 dp ImageVector made of one opaque white filled path with two
 * closed subpaths. The getter returns the cached instance once the private field is set.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconEdit: ImageVector
    get() {
        // Any read after the first returns the stored vector without rebuilding it.
        if (_edit != null) {
            return _edit!!
        }
        _edit = ImageVector.Builder(
            name = "Edit",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // No stroke is set, so the stroke arguments do not change the drawing; the NonZero
            // fill paints both closed subpaths.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // First subpath: a long diagonal shape from a rounded end near (3, 20.5) up to a
                // straight 45-degree edge running from (14.455, 6.012) to (17.992, 9.548).
                moveTo(3.892f, 21.11f)
                curveTo(3.753f, 21.109f, 3.616f, 21.08f, 3.489f, 21.024f)
                curveTo(3.362f, 20.968f, 3.248f, 20.886f, 3.155f, 20.784f)
                curveTo(3.06f, 20.682f, 2.987f, 20.561f, 2.942f, 20.43f)
                curveTo(2.896f, 20.298f, 2.879f, 20.158f, 2.892f, 20.02f)
                lineTo(3.137f, 17.326f)
                lineTo(14.455f, 6.012f)
                lineTo(17.992f, 9.548f)
                lineTo(6.677f, 20.861f)
                lineTo(3.983f, 21.106f)
                curveTo(3.953f, 21.108f, 3.922f, 21.11f, 3.892f, 21.11f)
                close()
                // Second subpath: its lower edge runs from (15.162, 5.305) to (18.698, 8.841),
                // which is the first subpath's top edge shifted by (0.707, -0.707). Because the
                // shift is perpendicular to both 45-degree edges, it leaves a gap of exactly 1
                // unit between the two shapes, since the square root of 0.5 + 0.5 is 1.
                moveTo(18.698f, 8.841f)
                lineTo(15.162f, 5.305f)
                lineTo(17.283f, 3.184f)
                curveTo(17.376f, 3.091f, 17.486f, 3.017f, 17.608f, 2.967f)
                curveTo(17.729f, 2.916f, 17.859f, 2.89f, 17.99f, 2.89f)
                curveTo(18.122f, 2.89f, 18.252f, 2.916f, 18.373f, 2.967f)
                curveTo(18.495f, 3.017f, 18.605f, 3.091f, 18.698f, 3.184f)
                lineTo(20.819f, 5.305f)
                curveTo(20.912f, 5.398f, 20.986f, 5.508f, 21.036f, 5.629f)
                curveTo(21.086f, 5.751f, 21.112f, 5.881f, 21.112f, 6.012f)
                curveTo(21.112f, 6.144f, 21.086f, 6.274f, 21.036f, 6.395f)
                curveTo(20.986f, 6.517f, 20.912f, 6.627f, 20.819f, 6.72f)
                lineTo(18.699f, 8.84f)
                lineTo(18.698f, 8.841f)
                close()
            }
        }.build()
        return _edit!!
    }

/**
 * Cache for IconEdit; it is filled on the first access.
 */
private var _edit: ImageVector? = null
