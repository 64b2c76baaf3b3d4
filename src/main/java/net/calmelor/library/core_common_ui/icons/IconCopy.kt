/*
 * Defines a 24 by 24 dp icon as a top-level property that builds its ImageVector lazily. The first
 * read of the getter finds the private backing field null, builds a single opaque white filled
 * path, stores the result and returns it. Later reads return the stored instance without running
 * the builder again.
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

public val IconCopy: ImageVector
    get() {
        // A non-null field means an earlier read already built the vector, so the builder below is
        // skipped and the same instance is returned.
        if (_copy != null) {
            return _copy!!
        }
        // The viewport is 24 by 24 and the default size is 24 dp, so one path unit draws as one dp
        // at default size; at 48 dp each unit becomes 2 dp.
        _copy = ImageVector.Builder(
            name = "IconCopy",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter arguments change nothing.
            // Only the fill paints, in white with alpha byte FF, so fully opaque.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // First subpath: an L-shaped band 1.5 units thick, running down the left from x 4
                // to 5.5 and along the bottom from y about 20.5 to 22. It sits left of and below
                // the rectangle drawn next.
                moveTo(5.503f, 4.627f)
                lineTo(5.5f, 6.75f)
                verticalLineTo(17.254f)
                curveTo(5.5f, 18.116f, 5.842f, 18.943f, 6.452f, 19.552f)
                curveTo(7.061f, 20.162f, 7.888f, 20.504f, 8.75f, 20.504f)
                horizontalLineTo(17.366f)
                curveTo(17.211f, 20.943f, 16.923f, 21.323f, 16.543f, 21.591f)
                curveTo(16.163f, 21.86f, 15.709f, 22.004f, 15.244f, 22.004f)
                horizontalLineTo(8.75f)
                curveTo(7.49f, 22.004f, 6.282f, 21.504f, 5.391f, 20.613f)
                curveTo(4.5f, 19.722f, 4.0f, 18.514f, 4.0f, 17.254f)
                verticalLineTo(6.75f)
                curveTo(4.0f, 5.77f, 4.627f, 4.935f, 5.503f, 4.627f)
                close()
                // Outer rounded rectangle from x 6.5 to 20 and y 2 to 19.5. It goes down the right
                // edge, left along the bottom and up the left edge, which is clockwise on screen.
                moveTo(17.75f, 2.0f)
                curveTo(18.045f, 2.0f, 18.338f, 2.058f, 18.611f, 2.171f)
                curveTo(18.884f, 2.284f, 19.132f, 2.45f, 19.341f, 2.659f)
                curveTo(19.55f, 2.868f, 19.716f, 3.116f, 19.829f, 3.389f)
                curveTo(19.942f, 3.662f, 20.0f, 3.955f, 20.0f, 4.25f)
                verticalLineTo(17.25f)
                curveTo(20.0f, 17.545f, 19.942f, 17.838f, 19.829f, 18.111f)
                curveTo(19.716f, 18.384f, 19.55f, 18.632f, 19.341f, 18.841f)
                curveTo(19.132f, 19.05f, 18.884f, 19.216f, 18.611f, 19.329f)
                curveTo(18.338f, 19.442f, 18.045f, 19.5f, 17.75f, 19.5f)
                horizontalLineTo(8.75f)
                curveTo(8.153f, 19.5f, 7.581f, 19.263f, 7.159f, 18.841f)
                curveTo(6.737f, 18.419f, 6.5f, 17.847f, 6.5f, 17.25f)
                verticalLineTo(4.25f)
                curveTo(6.5f, 3.653f, 6.737f, 3.081f, 7.159f, 2.659f)
                curveTo(7.581f, 2.237f, 8.153f, 2.0f, 8.75f, 2.0f)
                horizontalLineTo(17.75f)
                close()
                // Inner rectangle from x 8 to 18.5 and y 3.5 to 18, traced the opposite way. Under
                // NonZero its winding cancels the outer one, so it stays empty and leaves a
                // 1.5-unit border: 6.5 to 8 on the left and 18.5 to 20 on the right.
                moveTo(17.75f, 3.5f)
                horizontalLineTo(8.75f)
                curveTo(8.551f, 3.5f, 8.36f, 3.579f, 8.22f, 3.72f)
                curveTo(8.079f, 3.86f, 8.0f, 4.051f, 8.0f, 4.25f)
                verticalLineTo(17.25f)
                curveTo(8.0f, 17.664f, 8.336f, 18.0f, 8.75f, 18.0f)
                horizontalLineTo(17.75f)
                curveTo(17.949f, 18.0f, 18.14f, 17.921f, 18.28f, 17.78f)
                curveTo(18.421f, 17.64f, 18.5f, 17.449f, 18.5f, 17.25f)
                verticalLineTo(4.25f)
                curveTo(18.5f, 4.051f, 18.421f, 3.86f, 18.28f, 3.72f)
                curveTo(18.14f, 3.579f, 17.949f, 3.5f, 17.75f, 3.5f)
                close()
            }
        }.build()
        return _copy!!
    }

/**
 * Cache for IconCopy; it stays null until the getter is first read.
 */
private var _copy: ImageVector? = null
