/*
 * Builds the same 18 by 18 vector as iconExclamation, a filled disc with a white exclamation mark
 * over it, on the first read. The getter returns the cached instance when it is set; otherwise it
 * builds, stores and returns one. The cache variable shares its name with the one in
 * IconExclamation.kt, but as a private top-level declaration it belongs to this file, so the two
 * properties hold separate instances.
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

public val iconExclamationMarkCircleRed: ImageVector
    get() {
        if (_ExclamationMarkCircleRed != null) {
            return _ExclamationMarkCircleRed!!
        }
        _ExclamationMarkCircleRed = ImageVector.Builder(
            name = "ExclamationMarkCircleRed",
            defaultWidth = 18.dp,
            defaultHeight = 18.dp,
            viewportWidth = 18f,
            viewportHeight = 18f
        ).apply {
            // The fill colour's alpha byte is FF, so the disc is fully opaque. It is added before
            // the white path so that the mark paints over it.
            path(
                fill = SolidColor(Color(0xFFFD6B54)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                moveTo(9f, 0f)
                lineTo(9f, 0f)
                // Each arcTo has radii 9 and sweep flag true, so from (9, 0) the arcs pass (18,
                // 9), (9, 18) and (0, 9) and return, giving a circle around (9, 9) as wide as the
                // viewport.
                arcTo(9f, 9f, 0f, false, true, 18f, 9f)
                lineTo(18f, 9f)
                arcTo(9f, 9f, 0f, false, true, 9f, 18f)
                lineTo(9f, 18f)
                arcTo(9f, 9f, 0f, false, true, 0f, 9f)
                lineTo(0f, 9f)
                arcTo(9f, 9f, 0f, false, true, 9f, 0f)
                close()
            }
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
                // The bar of the mark ends at y 10.849, leaving a 1.175 gap before the dot begins
                // at 12.024.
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
                moveTo(9f, 14.171f)
                curveTo(9.622f, 14.171f, 10.114f, 13.699f, 10.114f, 13.098f)
                curveTo(10.114f, 12.496f, 9.622f, 12.024f, 9f, 12.024f)
                curveTo(8.378f, 12.024f, 7.886f, 12.496f, 7.886f, 13.098f)
                curveTo(7.886f, 13.699f, 8.378f, 14.171f, 9f, 14.171f)
                close()
            }
        }.build()

        return _ExclamationMarkCircleRed!!
    }

private var _ExclamationMarkCircleRed: ImageVector? = null
