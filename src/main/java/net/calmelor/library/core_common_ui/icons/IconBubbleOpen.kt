/*
 * Builds a 39 by 39 icon from three filled paths, and later paths paint over earlier ones. The
 * first is a solid-coloured round bubble with a tail. The second is a white rounded rectangle with
 * a round hole, and the third is a half-transparent white hooked band above it. The getter builds
 * the vector once, stores it in a private field and returns that instance on every later read.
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

public val iconBubbleOpen: ImageVector
    get() {
        if (_iconBubbleOpen != null) {
            return _iconBubbleOpen!!
        }
        _iconBubbleOpen = Builder(name = "IconBubbleOpen", defaultWidth = 39.0.dp,
                defaultHeight = 39.0.dp, viewportWidth = 39.0f, viewportHeight = 39.0f).apply {
            // Circle of radius 19.5 centred at (19.5,19.5), broken at the lower left by a tail.
            // The same outline is used by iconBubblePhoneAccept.
            path(fill = SolidColor(Color(0xFF1274FF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(19.5f, 0.0f)
                curveTo(30.27f, 0.0f, 39.0f, 8.73f, 39.0f, 19.5f)
                curveTo(39.0f, 30.27f, 30.27f, 39.0f, 19.5f, 39.0f)
                curveTo(16.133f, 39.0f, 12.966f, 38.146f, 10.202f, 36.645f)
                // Tail tip: this curve pulls out to (2,38.5), and the next one comes back up to
                // (4.5,32), where the outline rejoins the circle's left side.
                curveTo(6.335f, 38.507f, 3.138f, 38.662f, 2.0f, 38.5f)
                curveTo(3.2f, 37.7f, 4.167f, 33.833f, 4.5f, 32.0f)
                lineTo(4.526f, 31.991f)
                curveTo(1.701f, 28.608f, 0.0f, 24.253f, 0.0f, 19.5f)
                curveTo(0.0f, 8.73f, 8.73f, 0.0f, 19.5f, 0.0f)
                close()
            }
            // The outer rectangle is traced clockwise and the inner circle counter-clockwise.
            // Under NonZero their winding numbers cancel, so the circle stays empty and the bubble
            // colour shows through. Tracing both in the same direction would fill the hole.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(24.049f, 16.932f)
                // Each corner is a curve of radius about 2.77, for example 26.823 minus 24.049.
                curveTo(25.581f, 16.932f, 26.823f, 18.174f, 26.823f, 19.706f)
                verticalLineTo(25.805f)
                curveTo(26.823f, 27.337f, 25.581f, 28.579f, 24.049f, 28.579f)
                horizontalLineTo(15.21f)
                curveTo(13.678f, 28.579f, 12.436f, 27.337f, 12.436f, 25.805f)
                verticalLineTo(19.706f)
                curveTo(12.436f, 18.174f, 13.678f, 16.932f, 15.21f, 16.932f)
                horizontalLineTo(24.049f)
                close()
                // The hole has a radius of about 1.71, centred at (19.629,22.756).
                moveTo(19.629f, 21.043f)
                curveTo(18.683f, 21.043f, 17.916f, 21.81f, 17.916f, 22.756f)
                curveTo(17.916f, 23.702f, 18.683f, 24.469f, 19.629f, 24.469f)
                curveTo(20.575f, 24.469f, 21.342f, 23.702f, 21.342f, 22.756f)
                curveTo(21.342f, 21.81f, 20.575f, 21.043f, 19.629f, 21.043f)
                close()
            }
            // fillAlpha 0.5 halves this fill's opacity, separately from the alpha byte in the
            // colour.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero, fillAlpha = 0.5f) {
                moveTo(13.114f, 9.987f)
                // The band bends around a centre near (16.9,13.1). Its outer edge and inner edge
                // run back along the same curve, so the band has a steady thickness of about 2.2.
                curveTo(14.834f, 7.728f, 18.059f, 7.291f, 20.318f, 9.01f)
                lineTo(22.772f, 10.877f)
                lineTo(21.435f, 12.633f)
                lineTo(18.865f, 10.675f)
                curveTo(17.575f, 9.692f, 15.732f, 9.942f, 14.749f, 11.233f)
                curveTo(13.767f, 12.524f, 14.017f, 14.368f, 15.308f, 15.351f)
                lineTo(17.875f, 17.307f)
                lineTo(16.543f, 19.055f)
                lineTo(14.09f, 17.188f)
                curveTo(11.831f, 15.469f, 11.395f, 12.245f, 13.114f, 9.987f)
                close()
            }
        }.build()
        return _iconBubbleOpen!!
    }

/**
 * Stays null until the getter first builds the vector.
 */
private var _iconBubbleOpen: ImageVector? = null
