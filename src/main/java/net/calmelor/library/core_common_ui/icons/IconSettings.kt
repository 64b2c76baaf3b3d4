/*
 * Builds a 24 by 24 dp icon from one white filled path and caches it in a file-private field. The
 * getter of IconSettings builds the ImageVector on its first read and returns that same instance
 * on later reads. The viewport is 24 by 24 units, so path coordinates map one to one onto dp.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for IconSettings. It is null until the getter's first read and holds the built vector
 * after that.
 */
private var _iconSettings: ImageVector? = null

/**
 * [ic] Settings 24
 */
public val IconSettings: ImageVector
    get() {
        if (_iconSettings != null) {
            return _iconSettings!!
        }
        _iconSettings = Builder(
            name = "IconSetting24", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // This is one closed contour with no stroke and the default fill rule, so only its
            // interior is painted, in opaque ARGB white (alpha byte FF).
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f,
                stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(20.589f, 6.024f)
                lineTo(16.699f, 9.913f)
                lineTo(13.164f, 6.377f)
                lineTo(17.053f, 2.488f)
                curveTo(15.867f, 2.0f, 14.562f, 1.875f, 13.304f, 2.127f)
                curveTo(12.046f, 2.379f, 10.891f, 2.997f, 9.984f, 3.905f)
                curveTo(9.077f, 4.812f, 8.458f, 5.967f, 8.207f, 7.225f)
                curveTo(7.955f, 8.483f, 8.081f, 9.788f, 8.569f, 10.974f)
                lineTo(2.293f, 17.249f)
                // These four curves round off one end. They run from (2.293, 17.249) through (2.0,
                // 17.956) to (2.293, 18.663), and each of these points is about 1 unit from (3.0,
                // 17.956), giving a corner of radius 1. The curves after the next line do the same
                // around (5.122, 20.079).
                curveTo(2.2f, 17.342f, 2.127f, 17.452f, 2.076f, 17.574f)
                curveTo(2.026f, 17.695f, 2.0f, 17.825f, 2.0f, 17.956f)
                curveTo(2.0f, 18.088f, 2.026f, 18.218f, 2.076f, 18.339f)
                curveTo(2.127f, 18.46f, 2.2f, 18.57f, 2.293f, 18.663f)
                lineTo(4.415f, 20.785f)
                curveTo(4.508f, 20.878f, 4.618f, 20.952f, 4.74f, 21.002f)
                curveTo(4.861f, 21.053f, 4.991f, 21.079f, 5.122f, 21.079f)
                curveTo(5.254f, 21.079f, 5.384f, 21.053f, 5.505f, 21.002f)
                curveTo(5.626f, 20.952f, 5.736f, 20.878f, 5.829f, 20.785f)
                lineTo(12.104f, 14.509f)
                curveTo(13.291f, 14.998f, 14.595f, 15.124f, 15.854f, 14.873f)
                curveTo(17.112f, 14.621f, 18.268f, 14.002f, 19.175f, 13.095f)
                curveTo(20.082f, 12.188f, 20.7f, 11.032f, 20.952f, 9.774f)
                curveTo(21.204f, 8.515f, 21.077f, 7.211f, 20.589f, 6.024f)
                // The last curve already ends at the start point (20.589, 6.024), so close only
                // seals the fill region and adds no visible segment.
                close()
            }
        }.build()
        // The assertion holds because the field was assigned just above.
        return _iconSettings!!
    }
