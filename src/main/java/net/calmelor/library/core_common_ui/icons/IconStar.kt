/*
 * Defines two 34 by 33 dp icons with the same fill color, 0.9 fill alpha and even-odd fill rule;
 * they differ only in their contours. Each getter builds its ImageVector on first read, stores it
 * in its own file-private field and returns that instance afterwards. IconStar traces an outer
 * rounded contour plus an inner sharp-cornered one, so under even-odd only the band between them
 * is painted. IconStarFill traces just the outer contour, so its whole interior is painted.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for IconStar. It is kept apart from the IconStarFill cache, so reading one icon never
 * builds the other.
 */
private var _iconStar: ImageVector? = null

/**
 * [ic] Star
 */
public val IconStar: ImageVector
    get() {
        if (_iconStar != null) {
            return _iconStar!!
        }
        _iconStar = Builder(
            name = "IconStar", defaultWidth = 34.0.dp,
            defaultHeight = 33.0.dp, viewportWidth = 34.0f, viewportHeight = 33.0f
        ).apply {
            // Even-odd is what hollows the star: a point inside both contours is crossed twice and
            // stays unpainted. strokeAlpha has no effect because stroke is null.
            path(
                fill = SolidColor(Color(0xFF1274FF)), fillAlpha = 0.9f, stroke = null,
                strokeAlpha = 0.9f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd
            ) {
                // This is the inner contour, with ten sharp corners that alternate between tips
                // and notches. For example, the top tip (17.003, 2.93) sits between the notches
                // (13.708, 13.277) and (20.297, 13.277). The contour returns to its start point
                // before close.
                moveTo(8.251f, 29.836f)
                lineTo(11.706f, 19.554f)
                lineTo(2.885f, 13.211f)
                lineTo(13.708f, 13.277f)
                lineTo(17.003f, 2.93f)
                lineTo(20.297f, 13.277f)
                lineTo(31.12f, 13.211f)
                lineTo(22.299f, 19.554f)
                lineTo(25.755f, 29.837f)
                lineTo(16.994f, 23.407f)
                lineTo(8.251f, 29.836f)
                close()
                // This is the outer contour, the same star enlarged with its tips rounded by
                // curves. For example, the top tip runs from (15.296, 1.699) over (16.995, 0.0) to
                // (18.71, 1.699).
                moveTo(18.71f, 1.699f)
                lineTo(21.757f, 11.268f)
                lineTo(31.785f, 11.207f)
                curveTo(32.963f, 11.191f, 33.683f, 11.559f, 33.928f, 12.294f)
                curveTo(34.173f, 13.059f, 33.79f, 13.764f, 32.841f, 14.437f)
                lineTo(24.666f, 20.316f)
                lineTo(27.865f, 29.839f)
                curveTo(28.248f, 30.956f, 28.11f, 31.737f, 27.482f, 32.212f)
                curveTo(26.839f, 32.702f, 26.059f, 32.533f, 25.109f, 31.844f)
                lineTo(16.995f, 25.889f)
                lineTo(8.896f, 31.844f)
                curveTo(7.947f, 32.533f, 7.151f, 32.702f, 6.523f, 32.212f)
                curveTo(5.896f, 31.737f, 5.758f, 30.956f, 6.141f, 29.839f)
                lineTo(9.34f, 20.316f)
                lineTo(1.165f, 14.437f)
                curveTo(0.216f, 13.764f, -0.182f, 13.059f, 0.078f, 12.294f)
                curveTo(0.323f, 11.559f, 1.043f, 11.191f, 2.221f, 11.207f)
                lineTo(12.249f, 11.268f)
                lineTo(15.296f, 1.699f)
                curveTo(15.663f, 0.566f, 16.215f, 0.0f, 16.995f, 0.0f)
                curveTo(17.791f, 0.0f, 18.343f, 0.566f, 18.71f, 1.699f)
                close()
            }
        }.build()
        return _iconStar!!
    }

/**
 * Cache for IconStarFill. It is null until the getter's first read.
 */
private var _iconStarFill: ImageVector? = null

/**
 * [ic] Star_fill
 */
public val IconStarFill: ImageVector
    get() {
        if (_iconStarFill != null) {
            return _iconStarFill!!
        }
        // This uses the same size, viewport, color and alpha as IconStar, so both icons render at
        // the same dimensions and tint.
        _iconStarFill = Builder(
            name = "IconStarFill", defaultWidth = 34.0.dp, defaultHeight =
                33.0.dp, viewportWidth = 34.0f, viewportHeight = 33.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF1274FF)), fillAlpha = 0.9f, stroke = null,
                strokeAlpha = 0.9f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd
            ) {
                // This single contour is IconStar's outer contour traced in the opposite
                // direction, starting at (6.523, 32.212). Direction does not change the result
                // under even-odd, and with only one contour the whole inside is painted.
                moveTo(6.523f, 32.212f)
                curveTo(7.151f, 32.702f, 7.947f, 32.533f, 8.896f, 31.844f)
                lineTo(16.995f, 25.889f)
                lineTo(25.109f, 31.844f)
                curveTo(26.059f, 32.533f, 26.839f, 32.702f, 27.482f, 32.212f)
                curveTo(28.11f, 31.737f, 28.248f, 30.956f, 27.865f, 29.839f)
                lineTo(24.666f, 20.316f)
                lineTo(32.841f, 14.437f)
                curveTo(33.79f, 13.764f, 34.173f, 13.059f, 33.928f, 12.294f)
                curveTo(33.683f, 11.559f, 32.963f, 11.191f, 31.785f, 11.207f)
                lineTo(21.757f, 11.268f)
                lineTo(18.71f, 1.699f)
                curveTo(18.343f, 0.566f, 17.791f, 0.0f, 16.995f, 0.0f)
                curveTo(16.215f, 0.0f, 15.663f, 0.566f, 15.296f, 1.699f)
                lineTo(12.249f, 11.268f)
                lineTo(2.221f, 11.207f)
                curveTo(1.043f, 11.191f, 0.323f, 11.559f, 0.078f, 12.294f)
                curveTo(-0.182f, 13.059f, 0.216f, 13.764f, 1.165f, 14.437f)
                lineTo(9.34f, 20.316f)
                lineTo(6.141f, 29.839f)
                curveTo(5.758f, 30.956f, 5.896f, 31.737f, 6.523f, 32.212f)
                close()
            }
        }.build()
        // The assertion holds because the field was assigned just above.
        return _iconStarFill!!
    }
