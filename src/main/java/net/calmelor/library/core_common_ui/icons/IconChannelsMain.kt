/*
 * Builds the 24 by 24 white IconChannelsMain vector on first read and keeps it in a private
 * nullable field. Later reads skip the Builder and return the cached instance. Its single path
 * holds two closed subpaths filled with the EvenOdd rule.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconChannelsMain: ImageVector
    get() {
        if (_ChannelsMain != null) {
            return _ChannelsMain!!
        }
        _ChannelsMain = Builder(
            name = "ChannelsMain",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // EvenOdd fills a point only when a ray from it crosses the outline an odd number of
            // times. Any area where the two subpaths overlapped would therefore be left empty, not
            // filled twice. Only fill is drawn, since stroke is null.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // The first subpath reaches about (20, 2.086) at the top right and comes down to
                // (14.932, 19.534), bounded by cubic curves and two straight segments.
                moveTo(15.833f, 3.235f)
                curveTo(13.968f, 3.881f, 10.647f, 4.984f, 8.454f, 5.685f)
                curveTo(5.423f, 6.654f, 4.395f, 7.216f, 4.171f, 8.028f)
                curveTo(4.009f, 8.616f, 3.952f, 9.168f, 4.044f, 9.256f)
                curveTo(4.136f, 9.343f, 6.155f, 8.734f, 8.53f, 7.903f)
                curveTo(10.906f, 7.072f, 12.953f, 6.489f, 13.079f, 6.61f)
                curveTo(13.206f, 6.73f, 12.37f, 10.021f, 11.223f, 13.923f)
                curveTo(10.075f, 17.825f, 9.176f, 21.049f, 9.224f, 21.087f)
                curveTo(9.273f, 21.126f, 10.577f, 20.791f, 12.122f, 20.346f)
                lineTo(14.932f, 19.534f)
                lineTo(17.463f, 10.872f)
                curveTo(18.855f, 6.108f, 19.997f, 2.155f, 20.0f, 2.086f)
                curveTo(20.011f, 1.845f, 19.181f, 2.073f, 15.833f, 3.235f)
                close()
                // The second subpath is a narrower shape running from about (9.975, 8.242) down to
                // near (5.4, 21.7).
                moveTo(9.975f, 8.242f)
                curveTo(9.439f, 8.375f, 8.839f, 9.306f, 8.498f, 10.536f)
                curveTo(8.183f, 11.674f, 7.356f, 14.542f, 6.662f, 16.91f)
                curveTo(5.968f, 19.277f, 5.4f, 21.428f, 5.4f, 21.689f)
                curveTo(5.4f, 22.425f, 7.464f, 21.738f, 7.97f, 20.834f)
                curveTo(8.397f, 20.07f, 11.66f, 8.928f, 11.66f, 8.233f)
                curveTo(11.66f, 7.882f, 11.415f, 7.884f, 9.975f, 8.242f)
                close()
            }
        }.build()
        // The assertion holds since the field was set just above.
        return _ChannelsMain!!
    }

private var _ChannelsMain: ImageVector? = null
