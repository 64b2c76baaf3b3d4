/*
 * Lazily builds and caches a filled white outgoing-call icon on a 20 by 20 viewport. One path
 * draws the handset and a second draws an arrow pointing up and to the right. Unlike the 24dp
 * icons beside it, this one defaults to 20dp, but one viewport unit is still one dp.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconPhoneOutgoing: ImageVector
    get() {
        // The field is assigned only by this getter, so the builder runs once and every later read
        // returns the stored vector.
        if (_IconPhoneOutgoing != null) return _IconPhoneOutgoing!!
        _IconPhoneOutgoing = ImageVector.Builder(
            name = "IconPhoneOutgoing",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // The handset reaches almost every edge of the viewport, with x from about 0.01 to
            // 19.99 and y from 0 to 20. The fill therefore uses the whole box and leaves no inner
            // margin.
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                moveTo(5.50177f, 14.4667f)
                curveTo(8.61687f, 17.5924f, 12.4078f, 20.0f, 15.5018f, 20.0f)
                curveTo(16.8851f, 20.0f, 18.0994f, 19.5143f, 19.0709f, 18.4372f)
                curveTo(19.6412f, 17.8036f, 19.9896f, 17.075f, 19.9896f, 16.3464f)
                curveTo(19.9896f, 15.7867f, 19.7679f, 15.2376f, 19.2293f, 14.8574f)
                lineTo(15.9875f, 12.5554f)
                curveTo(15.4701f, 12.1964f, 15.0477f, 12.0275f, 14.6676f, 12.0275f)
                curveTo(14.1713f, 12.0275f, 13.7277f, 12.302f, 13.242f, 12.7878f)
                lineTo(12.4817f, 13.548f)
                curveTo(12.355f, 13.6642f, 12.2072f, 13.717f, 12.0699f, 13.717f)
                curveTo(11.9009f, 13.717f, 11.7425f, 13.6536f, 11.6369f, 13.5903f)
                curveTo(10.9717f, 13.2313f, 9.83123f, 12.2598f, 8.77526f, 11.2038f)
                curveTo(7.7193f, 10.1478f, 6.73725f, 9.01795f, 6.38878f, 8.34213f)
                curveTo(6.32542f, 8.22598f, 6.27262f, 8.07814f, 6.27262f, 7.90919f)
                curveTo(6.27262f, 7.78247f, 6.31486f, 7.63464f, 6.43102f, 7.50792f)
                lineTo(7.19131f, 6.73706f)
                curveTo(7.6665f, 6.24076f, 7.95161f, 5.80781f, 7.95161f, 5.31151f)
                curveTo(7.95161f, 4.9208f, 7.78265f, 4.49842f, 7.42363f, 3.99155f)
                lineTo(5.13218f, 0.781415f)
                curveTo(4.74147f, 0.232313f, 4.19237f, 0.0f, 3.59047f, 0.0f)
                curveTo(2.87241f, 0.0f, 2.15435f, 0.31679f, 1.53133f, 0.918691f)
                curveTo(0.475367f, 1.9113f, 0.0107422f, 3.14678f, 0.0107422f, 4.50898f)
                curveTo(0.0107422f, 7.60296f, 2.38667f, 11.3516f, 5.50177f, 14.4667f)
                close()
            }
            // The arrow is one closed polygon. Its head is the corner at (18.8457,1.14396), with
            // arms 1.98 thick (3.12386 minus 1.14396). The shaft's ends, (11.4817,7.09371) and
            // (12.8959,8.50792), differ by about 1.414 in x and y, so the shaft is about 2 units
            // wide.
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                moveTo(18.8457f, 1.14396f)
                horizontalLineTo(13.1888f)
                verticalLineTo(3.12386f)
                horizontalLineTo(15.4516f)
                lineTo(11.4817f, 7.09371f)
                lineTo(12.8959f, 8.50792f)
                lineTo(16.8658f, 4.53807f)
                lineTo(16.8658f, 6.80081f)
                horizontalLineTo(18.8457f)
                verticalLineTo(1.14396f)
                close()
            }
        }.build()
        // Returns the vector just stored, so the first caller gets the same instance as every
        // later one.
        return _IconPhoneOutgoing!!
    }

private var _IconPhoneOutgoing: ImageVector? = null
