/*
 * Lazily builds a full-colour IconMax vector and caches it in the private _MaxColorBackground
 * field; the property and field names differ. Inside a group clipped to the viewport, the same
 * rounded-square outline is drawn twice. The first pass uses a three-stop linear gradient, and the
 * second lays a radial gradient over it that fades to transparent. A white shape with an even-odd
 * hole is drawn last, on top of both. Because paths paint in the order they are added, moving the
 * white path earlier would hide it under the square.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconMax: ImageVector
    get() {
        // On a hit the cached vector is returned, so the brushes are created only once.
        if (_MaxColorBackground != null) {
            return _MaxColorBackground!!
        }
        _MaxColorBackground = ImageVector.Builder(
            name = "MaxColorBackground",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The clip path is the full 0..24 square, traced clockwise from the origin with
            // relative lines. It bounds everything drawn in the group to the viewport.
            group(
                clipPathData = PathData {
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(24.0f)
                    verticalLineToRelative(24.0f)
                    horizontalLineToRelative(-24.0f)
                    close()
                }
            ) {
                // The gradient runs from (2.828, 18.253) to (24, 12), so colour changes mostly
                // left to right with a slight upward tilt. Colours are given as ARGB Long values.
                // The 0.662 stop places the middle colour about two thirds along that line.
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(4282699007),
                        0.662f to Color(4283773934),
                        1.0f to Color(4288230365),
                        start = Offset(2.828f, 18.253f),
                        end = Offset(24.0f, 12.0f)
                    ),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // This is a rounded square with corner radius 5.992. Straight edges run from
                    // 5.992 to 18.008 on each side, and corners use control points inset 2.683
                    // units from the radius end.
                    moveTo(18.008f, 0.0f)
                    horizontalLineTo(5.992f)
                    curveTo(2.683f, 0.0f, 0.0f, 2.683f, 0.0f, 5.992f)
                    verticalLineTo(18.008f)
                    curveTo(0.0f, 21.317f, 2.683f, 24.0f, 5.992f, 24.0f)
                    horizontalLineTo(18.008f)
                    curveTo(21.317f, 24.0f, 24.0f, 21.317f, 24.0f, 18.008f)
                    verticalLineTo(5.992f)
                    curveTo(24.0f, 2.683f, 21.317f, 0.0f, 18.008f, 0.0f)
                    close()
                }
                // The centre (-0.571, -10.54) lies above and left of the square. The top-left
                // corner (0, 0) is about 10.56 units away, roughly 36% of the 29.124 radius, so it
                // gets a strong blue tint. The bottom-right corner is about 42.4 units away,
                // beyond the radius. The gradient's clamp tiling gives it the transparent end
                // colour, so only the linear gradient shows there. The factor 1.00000f leaves the
                // radius unchanged.
                path(
                    fill = Brush.radialGradient(
                        0.0f to Color.Blue,
                        1.0f to Color.Transparent.copy(alpha = 0.0f),
                        center = Offset(-0.571f, -10.54f),
                        radius = 29.124f * 1.00000f
                    ),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(18.008f, 0.0f)
                    horizontalLineTo(5.992f)
                    curveTo(2.683f, 0.0f, 0.0f, 2.683f, 0.0f, 5.992f)
                    verticalLineTo(18.008f)
                    curveTo(0.0f, 21.317f, 2.683f, 24.0f, 5.992f, 24.0f)
                    horizontalLineTo(18.008f)
                    curveTo(21.317f, 24.0f, 24.0f, 21.317f, 24.0f, 18.008f)
                    verticalLineTo(5.992f)
                    curveTo(24.0f, 2.683f, 21.317f, 0.0f, 18.008f, 0.0f)
                    close()
                }
                // EvenOdd makes the second subpath a hole whichever way it winds. The gradient
                // square shows through it.
                path(
                    fill = SolidColor(Color.White),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The outer outline is a rounded blob spanning about x 2.83 to 21.17 and y
                    // 2.87 to 21.08. It has a small spur at the lower left, reaching down to
                    // around (4.15, 20.29).
                    moveTo(12.197f, 21.08f)
                    curveTo(10.397f, 21.08f, 9.56f, 20.817f, 8.106f, 19.766f)
                    curveTo(7.186f, 20.948f, 4.274f, 21.873f, 4.146f, 20.291f)
                    curveTo(4.146f, 19.104f, 3.884f, 18.101f, 3.586f, 17.006f)
                    curveTo(3.231f, 15.657f, 2.828f, 14.155f, 2.828f, 11.978f)
                    curveTo(2.828f, 6.779f, 7.094f, 2.868f, 12.149f, 2.868f)
                    curveTo(17.208f, 2.868f, 21.171f, 6.972f, 21.171f, 12.026f)
                    curveTo(21.188f, 17.003f, 17.173f, 21.053f, 12.197f, 21.08f)
                    close()
                    // The hole spans about x 7.47 to 16.69 and y 7.36 to 16.66. Its lower-left
                    // dips toward (8.27, 16.66).
                    moveTo(12.271f, 7.362f)
                    curveTo(9.81f, 7.235f, 7.891f, 8.939f, 7.467f, 11.61f)
                    curveTo(7.116f, 13.822f, 7.738f, 16.516f, 8.268f, 16.656f)
                    curveTo(8.522f, 16.717f, 9.162f, 16.201f, 9.56f, 15.802f)
                    curveTo(10.219f, 16.257f, 10.987f, 16.531f, 11.785f, 16.595f)
                    curveTo(14.336f, 16.717f, 16.515f, 14.776f, 16.686f, 12.228f)
                    curveTo(16.786f, 9.675f, 14.822f, 7.512f, 12.271f, 7.366f)
                    // The last curve ends at y 7.366, so this short vertical line returns to the
                    // subpath's start at 7.362 before close().
                    verticalLineTo(7.362f)
                    close()
                }
            }
        }.build()

        // The !! is still required here, since the field is a mutable top-level var that Kotlin
        // will not smart-cast.
        return _MaxColorBackground!!
    }

/**
 * This annotation suppresses the naming inspection on the underscore-prefixed backing field.
 */
@Suppress("ObjectPropertyName")
private var _MaxColorBackground: ImageVector? = null
