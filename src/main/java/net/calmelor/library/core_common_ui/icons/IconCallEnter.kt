/*
 * Builds a 19 by 19 white vector icon once and keeps it in a private file-level field, so later
 * reads of IconCallEnter return the same ImageVector. On a read where the field is null, the
 * getter runs the Builder, fills one path made of five closed subpaths, stores the result and
 * returns it.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconCallEnter: ImageVector
    get() {
        if (_CallEnter != null) {
            return _CallEnter!!
        }
        // Viewport and default size match, so one path unit is one dp at default size; drawn at 38
        // dp, each unit becomes 2 dp.
        _CallEnter = Builder(
            name = "CallEnter",
            defaultWidth = 19.0.dp,
            defaultHeight = 19.0.dp,
            viewportWidth = 19.0f,
            viewportHeight = 19.0f
        ).apply {
            // With stroke null, only the fill is painted; the zero stroke width and miter settings
            // have no visible effect.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The first subpath is a single outline that runs over an outer arc, down the
                // right side and along the bottom to x 8.583. It then comes back along an inner
                // arc of about 6.75 units radius from x 15.92 to 2.424, so it fills a band, not a
                // disc.
                moveTo(9.172f, 1.245f)
                curveTo(13.346f, 1.245f, 17.1f, 4.526f, 17.1f, 9.374f)
                verticalLineTo(9.572f)
                lineTo(17.275f, 9.664f)
                curveTo(17.718f, 9.896f, 18.017f, 10.35f, 18.017f, 10.86f)
                verticalLineTo(12.969f)
                curveTo(18.017f, 13.5f, 17.716f, 13.952f, 17.275f, 14.184f)
                lineTo(17.1f, 14.276f)
                verticalLineTo(15.593f)
                curveTo(17.1f, 16.421f, 16.421f, 17.1f, 15.593f, 17.1f)
                horizontalLineTo(8.583f)
                verticalLineTo(15.92f)
                horizontalLineTo(15.92f)
                verticalLineTo(9.081f)
                curveTo(15.92f, 5.35f, 12.903f, 2.333f, 9.172f, 2.333f)
                curveTo(5.442f, 2.333f, 2.424f, 5.35f, 2.424f, 9.081f)
                verticalLineTo(14.348f)
                horizontalLineTo(1.834f)
                curveTo(1.007f, 14.348f, 0.328f, 13.669f, 0.328f, 12.841f)
                verticalLineTo(11.006f)
                curveTo(0.328f, 10.45f, 0.628f, 9.97f, 1.079f, 9.714f)
                lineTo(1.245f, 9.62f)
                verticalLineTo(9.429f)
                curveTo(1.245f, 4.455f, 5.042f, 1.245f, 9.172f, 1.245f)
                close()
                // Two circles of radius 0.918 follow, centred at (6.814, 10.09) and (11.401,
                // 10.09), each drawn as four cubic curves.
                moveTo(6.814f, 9.172f)
                curveTo(7.32f, 9.173f, 7.732f, 9.584f, 7.732f, 10.09f)
                curveTo(7.731f, 10.596f, 7.32f, 11.007f, 6.814f, 11.007f)
                curveTo(6.308f, 11.007f, 5.897f, 10.596f, 5.897f, 10.09f)
                curveTo(5.897f, 9.584f, 6.308f, 9.173f, 6.814f, 9.172f)
                close()
                moveTo(11.401f, 9.172f)
                curveTo(11.907f, 9.173f, 12.318f, 9.584f, 12.318f, 10.09f)
                curveTo(12.317f, 10.596f, 11.907f, 11.007f, 11.401f, 11.007f)
                curveTo(10.895f, 11.007f, 10.483f, 10.597f, 10.483f, 10.09f)
                curveTo(10.483f, 9.584f, 10.894f, 9.172f, 11.401f, 9.172f)
                close()
                // The last two subpaths lie above y 9.1 on either side of x 9.172, each bounded by
                // cubic curves.
                moveTo(7.807f, 4.201f)
                curveTo(7.57f, 5.315f, 7.068f, 6.357f, 6.342f, 7.236f)
                curveTo(5.701f, 8.013f, 4.903f, 8.642f, 4.002f, 9.084f)
                curveTo(4.048f, 6.555f, 5.81f, 4.78f, 7.807f, 4.201f)
                close()
                moveTo(9.218f, 3.997f)
                curveTo(10.449f, 3.998f, 11.639f, 4.434f, 12.579f, 5.228f)
                curveTo(13.414f, 5.935f, 14.004f, 6.884f, 14.269f, 7.939f)
                curveTo(11.719f, 7.767f, 9.543f, 6.237f, 8.449f, 4.057f)
                curveTo(8.705f, 4.017f, 8.963f, 3.997f, 9.218f, 3.997f)
                close()
            }
        }.build()
        // The assertion holds because the field was assigned just above.
        return _CallEnter!!
    }

/**
 * The field stays null until IconCallEnter is first read; only that getter writes it.
 */
private var _CallEnter: ImageVector? = null
