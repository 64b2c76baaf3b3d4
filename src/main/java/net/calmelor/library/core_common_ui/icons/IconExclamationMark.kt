/*
 * Builds only the white exclamation mark on a transparent 18 by 18 viewport, caching the vector in
 * a file-private variable on the first read. Its paths match the mark drawn over the disc in
 * iconExclamation, so on a white background nothing shows.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val iconExclamationMark: ImageVector
    get() {
        if (_ExclamationMark != null) {
            return _ExclamationMark!!
        }
        _ExclamationMark = ImageVector.Builder(
            name = "ExclamationMark",
            defaultWidth = 18.dp,
            defaultHeight = 18.dp,
            viewportWidth = 18f,
            viewportHeight = 18f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                // This first subpath is the bar, running from y 3.985 down to 10.849. It narrows
                // from about 2 units wide at the top (8.002 to 9.998) to about 1.8 near the bottom
                // (8.118 to 9.889).
                moveTo(9f, 10.849f)
                curveTo(9.567f, 10.849f, 9.868f, 10.507f, 9.889f, 9.926f)
                lineTo(9.991f, 5.195f)
                curveTo(9.998f, 5.127f, 9.998f, 5.045f, 9.998f, 4.99f)
                curveTo(9.998f, 4.361f, 9.615f, 3.985f, 9.007f, 3.985f)
                curveTo(8.392f, 3.985f, 8.002f, 4.361f, 8.002f, 4.99f)
                curveTo(8.002f, 5.045f, 8.009f, 5.127f, 8.009f, 5.195f)
                lineTo(8.118f, 9.926f)
                curveTo(8.132f, 10.507f, 8.433f, 10.849f, 9f, 10.849f)
                close()
                // The moveTo keeps the dot apart from the bar. Because the two subpaths do not
                // overlap, their winding direction does not affect the NonZero fill.
                moveTo(9f, 14.171f)
                curveTo(9.622f, 14.171f, 10.114f, 13.699f, 10.114f, 13.098f)
                curveTo(10.114f, 12.496f, 9.622f, 12.024f, 9f, 12.024f)
                curveTo(8.378f, 12.024f, 7.886f, 12.496f, 7.886f, 13.098f)
                curveTo(7.886f, 13.699f, 8.378f, 14.171f, 9f, 14.171f)
                close()
            }
        }.build()

        return _ExclamationMark!!
    }

private var _ExclamationMark: ImageVector? = null
