/*
 * Builds a white music-note icon for Compose the first time IconMusic is read and keeps it in a
 * file-private field. Later reads return that same ImageVector instance. The picture is a single
 * stroked path on a 24 by 24 viewport, with no fill. No cap is set, so the open ends of the path
 * get the default butt caps.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconMusic: ImageVector
    get() {
        // The cache is a mutable top-level var, so Kotlin cannot smart-cast it after the null
        // check, and the `!!` is required. Once the field is set, the builder below is skipped.
        if (_Music != null) return _Music!!
        // The viewport matches the default size, so one viewport unit is one dp at 24dp. The 1.8
        // stroke is centred on the path: the widest x range, 4 to 19, grows by 0.9 on each side
        // and still fits in the box.
        _Music = ImageVector.Builder(
            name = "Music",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.8f,
                strokeLineJoin = StrokeJoin.Round
            ) {
                // Draws the left note head starting from (9,16), comes back to x=9, then runs up
                // the stem and over the top bar without a break. Head, stem and bar form one
                // continuous stroke with round joins.
                moveTo(9f, 16f)
                horizontalLineTo(6.252f)
                curveTo(6.018f, 16f, 5.901f, 16f, 5.802f, 16.01f)
                curveTo(5.342f, 16.056f, 4.913f, 16.259f, 4.586f, 16.586f)
                curveTo(4.259f, 16.913f, 4.056f, 17.342f, 4.010f, 17.802f)
                curveTo(4f, 17.901f, 4f, 18.018f, 4f, 18.252f)
                curveTo(4f, 18.532f, 4f, 18.672f, 4.012f, 18.783f)
                curveTo(4.070f, 19.302f, 4.328f, 19.777f, 4.732f, 20.107f)
                curveTo(5.135f, 20.438f, 5.652f, 20.598f, 6.172f, 20.553f)
                curveTo(6.282f, 20.543f, 6.420f, 20.516f, 6.694f, 20.461f)
                lineTo(6.990f, 20.401f)
                curveTo(7.370f, 20.326f, 7.561f, 20.288f, 7.721f, 20.226f)
                curveTo(8.043f, 20.101f, 8.328f, 19.896f, 8.547f, 19.629f)
                curveTo(8.766f, 19.362f, 8.912f, 19.042f, 8.971f, 18.702f)
                curveTo(9f, 18.532f, 9f, 18.338f, 9f, 17.951f)
                verticalLineTo(9.279f)
                curveTo(9f, 7.709f, 9f, 6.925f, 9.453f, 6.372f)
                curveTo(9.907f, 5.819f, 10.676f, 5.665f, 12.216f, 5.357f)
                lineTo(14.216f, 4.957f)
                curveTo(16.429f, 4.514f, 17.536f, 4.293f, 18.268f, 4.893f)
                curveTo(19f, 5.493f, 19f, 6.622f, 19f, 8.879f)
                verticalLineTo(9f)
                // Each moveTo starts a new open stroke from a point already drawn. (19,9) is used
                // twice: once for the right stem down to y=14, and once for the slanted line back
                // to (9,11) on the left stem.
                moveTo(19f, 9f)
                verticalLineTo(14f)
                moveTo(19f, 9f)
                lineTo(9f, 11f)
                // The second head is traced from the bottom of the right stem and returns to
                // (19,14). close() then adds a zero-length segment, which only joins the two ends.
                moveTo(19f, 14f)
                verticalLineTo(15.95f)
                curveTo(19f, 16.339f, 19f, 16.532f, 18.970f, 16.702f)
                curveTo(18.911f, 17.042f, 18.765f, 17.361f, 18.547f, 17.628f)
                curveTo(18.328f, 17.895f, 18.044f, 18.101f, 17.722f, 18.226f)
                curveTo(17.561f, 18.288f, 17.371f, 18.326f, 16.990f, 18.402f)
                lineTo(16.694f, 18.462f)
                curveTo(16.420f, 18.516f, 16.283f, 18.544f, 16.171f, 18.553f)
                curveTo(15.651f, 18.598f, 15.135f, 18.438f, 14.732f, 18.107f)
                curveTo(14.328f, 17.776f, 14.070f, 17.301f, 14.012f, 16.783f)
                curveTo(14f, 16.673f, 14f, 16.533f, 14f, 16.253f)
                curveTo(14f, 16.018f, 14f, 15.901f, 14.010f, 15.802f)
                curveTo(14.056f, 15.342f, 14.259f, 14.913f, 14.586f, 14.586f)
                curveTo(14.913f, 14.259f, 15.342f, 14.056f, 15.802f, 14.010f)
                curveTo(15.901f, 14f, 16.018f, 14f, 16.252f, 14f)
                horizontalLineTo(19f)
                close()
            }
        }.build()
        // Reached only on the first call, right after the field is assigned.
        return _Music!!
    }

private var _Music: ImageVector? = null
