/*
 * Builds a 24 by 24 dp icon from two filled paths and caches it in a file-private field. The
 * getter of IconTelegram runs the builder only on its first read. The first path fills a full
 * circle with an opaque ARGB color. The second path, in opaque white, is drawn after it and so is
 * painted on top of the disc. Swapping the order of the two path calls would hide the white shape
 * under the circle.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for IconTelegram. It is null until the getter's first read and holds the built vector
 * afterwards.
 */
private var _artboard: ImageVector? = null

public val IconTelegram: ImageVector
    get() {
        if (_artboard != null) {
            return _artboard!!
        }
        _artboard = Builder(
            name = "Artboard", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // No stroke is set here, so only the fill of the circle below is drawn.
            path(
                fill = SolidColor(Color(0xFF1274FF)),
                fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType
            ) {
                // Four cubic curves approximate a circle of radius 12 centered at (12, 12), which
                // touches all four viewport edges. Each control point lies 6.627 from its
                // endpoint, which is 12 times the 0.5523 quarter-circle factor.
                moveTo(12.0f, 24.0f)
                curveTo(18.627f, 24.0f, 24.0f, 18.627f, 24.0f, 12.0f)
                curveTo(24.0f, 5.373f, 18.627f, 0.0f, 12.0f, 0.0f)
                curveTo(5.373f, 0.0f, 0.0f, 5.373f, 0.0f, 12.0f)
                curveTo(0.0f, 18.627f, 5.373f, 24.0f, 12.0f, 24.0f)
                close()
            }
            // This path has only one contour, so the even-odd rule paints its whole enclosed
            // region, just as the default rule would.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd
            ) {
                // The contour starts at (5.432, 11.873), and its final curve returns there, so
                // close adds no visible segment.
                moveTo(5.432f, 11.873f)
                curveTo(8.93f, 10.349f, 11.263f, 9.345f, 12.43f, 8.859f)
                curveTo(15.763f, 7.473f, 16.455f, 7.232f, 16.906f, 7.224f)
                curveTo(17.006f, 7.222f, 17.228f, 7.247f, 17.372f, 7.364f)
                curveTo(17.493f, 7.462f, 17.526f, 7.595f, 17.542f, 7.689f)
                curveTo(17.558f, 7.782f, 17.578f, 7.995f, 17.562f, 8.161f)
                curveTo(17.382f, 10.059f, 16.6f, 14.663f, 16.203f, 16.788f)
                curveTo(16.035f, 17.688f, 15.703f, 17.989f, 15.383f, 18.019f)
                curveTo(14.686f, 18.083f, 14.157f, 17.558f, 13.482f, 17.116f)
                curveTo(12.426f, 16.424f, 11.829f, 15.993f, 10.804f, 15.317f)
                curveTo(9.619f, 14.536f, 10.387f, 14.107f, 11.062f, 13.406f)
                curveTo(11.239f, 13.222f, 14.309f, 10.429f, 14.369f, 10.176f)
                curveTo(14.376f, 10.144f, 14.383f, 10.026f, 14.313f, 9.964f)
                curveTo(14.243f, 9.902f, 14.139f, 9.923f, 14.064f, 9.94f)
                curveTo(13.958f, 9.964f, 12.271f, 11.079f, 9.003f, 13.285f)
                curveTo(8.524f, 13.614f, 8.09f, 13.775f, 7.701f, 13.766f)
                curveTo(7.273f, 13.757f, 6.449f, 13.524f, 5.836f, 13.325f)
                curveTo(5.085f, 13.08f, 4.487f, 12.951f, 4.539f, 12.536f)
                curveTo(4.566f, 12.32f, 4.864f, 12.099f, 5.432f, 11.873f)
                close()
            }
        }.build()
        // The assertion holds because the field was assigned just above.
        return _artboard!!
    }
