/*
 * Builds a 22-unit gear outline on first read and caches it in a private field. One stroked path
 * holds two closed contours, an outer toothed outline and an inner circle. Only a stroke is set,
 * so both contours draw as outlines.
 */
package net.calmelor.skyplayer.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconGear: ImageVector
    get() {
        if (_IconGear != null) return _IconGear!!
        _IconGear = ImageVector.Builder(
            name = "IconGear",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f
        ).apply {
            // Half of the 1.8 stroke is 0.9, so the outline's y extremes of 0.9 and 20.9 reach 0
            // and 21.8, inside the 22-unit viewport. The x extremes of 0.898 and 20.898 give
            // nearly the same span.
            path(
                stroke = SolidColor(Color(0xFF1274FF)),
                strokeLineWidth = 1.8f,
                strokeLineJoin = StrokeJoin.Round
            ) {
                // The outer contour passes through eight teeth in turn. Each tip, such as the
                // bottom one from x = 10.043 to 11.763 at y = 20.9, is followed by a sloped lineTo
                // into a valley and a short curve out toward the next tooth.
                moveTo(10.043f, 20.9f)
                horizontalLineTo(11.763f)
                curveTo(12.327f, 20.9f, 12.75f, 20.562f, 12.872f, 20.007f)
                lineTo(13.342f, 18.024f)
                curveTo(13.662f, 17.911f, 13.962f, 17.789f, 14.244f, 17.657f)
                lineTo(15.983f, 18.729f)
                curveTo(16.444f, 19.02f, 16.998f, 18.973f, 17.383f, 18.588f)
                lineTo(18.596f, 17.376f)
                curveTo(18.981f, 16.99f, 19.038f, 16.417f, 18.727f, 15.947f)
                lineTo(17.665f, 14.227f)
                curveTo(17.797f, 13.945f, 17.919f, 13.644f, 18.013f, 13.353f)
                lineTo(20.015f, 12.883f)
                curveTo(20.569f, 12.761f, 20.898f, 12.338f, 20.898f, 11.774f)
                // The axis-aligned tips are straight runs. The right one, for example, goes from y
                // = 11.774 to 10.082 at x = 20.898.
                verticalLineTo(10.082f)
                curveTo(20.898f, 9.528f, 20.569f, 9.096f, 20.015f, 8.973f)
                lineTo(18.032f, 8.494f)
                curveTo(17.928f, 8.165f, 17.797f, 7.874f, 17.684f, 7.62f)
                lineTo(18.746f, 5.862f)
                curveTo(19.047f, 5.383f, 19.009f, 4.847f, 18.605f, 4.453f)
                lineTo(17.383f, 3.24f)
                curveTo(16.989f, 2.883f, 16.49f, 2.817f, 16.011f, 3.08f)
                lineTo(14.244f, 4.171f)
                curveTo(13.972f, 4.039f, 13.671f, 3.917f, 13.351f, 3.804f)
                lineTo(12.872f, 1.793f)
                curveTo(12.75f, 1.238f, 12.327f, 0.9f, 11.763f, 0.9f)
                horizontalLineTo(10.043f)
                curveTo(9.47f, 0.9f, 9.047f, 1.238f, 8.925f, 1.793f)
                lineTo(8.455f, 3.795f)
                curveTo(8.135f, 3.898f, 7.825f, 4.02f, 7.543f, 4.161f)
                lineTo(5.786f, 3.08f)
                curveTo(5.306f, 2.817f, 4.818f, 2.874f, 4.413f, 3.24f)
                lineTo(3.192f, 4.453f)
                curveTo(2.788f, 4.847f, 2.75f, 5.383f, 3.051f, 5.862f)
                lineTo(4.113f, 7.62f)
                curveTo(4.0f, 7.874f, 3.878f, 8.165f, 3.765f, 8.494f)
                lineTo(1.782f, 8.973f)
                curveTo(1.227f, 9.096f, 0.898f, 9.528f, 0.898f, 10.082f)
                verticalLineTo(11.774f)
                curveTo(0.898f, 12.338f, 1.227f, 12.761f, 1.782f, 12.883f)
                lineTo(3.784f, 13.353f)
                curveTo(3.878f, 13.644f, 4.0f, 13.945f, 4.132f, 14.227f)
                lineTo(3.069f, 15.947f)
                curveTo(2.759f, 16.417f, 2.816f, 16.99f, 3.21f, 17.376f)
                lineTo(4.413f, 18.588f)
                curveTo(4.799f, 18.973f, 5.353f, 19.02f, 5.823f, 18.729f)
                lineTo(7.553f, 17.657f)
                curveTo(7.835f, 17.789f, 8.135f, 17.911f, 8.455f, 18.024f)
                lineTo(8.925f, 20.007f)
                curveTo(9.047f, 20.562f, 9.47f, 20.9f, 10.043f, 20.9f)
                // close() joins the outline back to its start at (10.043,20.9), so the round join
                // applies there instead of leaving two open ends.
                close()
                // The second contour is a circle of radius about 3.29 centred near (10.898,10.9).
                // Its x span of 7.618 to 14.188 and its y span of 7.62 to 14.189 are each about
                // 6.57, drawn as four cubic quarter arcs.
                moveTo(10.898f, 14.189f)
                curveTo(9.094f, 14.189f, 7.618f, 12.705f, 7.618f, 10.891f)
                curveTo(7.618f, 9.096f, 9.094f, 7.62f, 10.898f, 7.62f)
                curveTo(12.712f, 7.62f, 14.188f, 9.096f, 14.188f, 10.891f)
                curveTo(14.188f, 12.705f, 12.712f, 14.189f, 10.898f, 14.189f)
                close()
            }
        }.build()
        return _IconGear!!
    }

private var _IconGear: ImageVector? = null
