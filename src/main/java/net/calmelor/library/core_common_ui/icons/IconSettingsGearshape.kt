/*
 * Builds a gear outline with a round hole in the middle on first read, as one filled path in a 20
 * by 20 unit box. The getter builds the ImageVector only while the private field is null, then
 * stores it there. Every later read returns that same instance.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconSettingsGearshape: ImageVector
    get() {
        if (_IconSettingsGearshape != null) {
            return _IconSettingsGearshape!!
        }
        // Viewport and default size are both 20, so one unit is 1 dp at the default size. Because
        // autoMirror is set to true, Compose flips the drawing horizontally when the layout
        // direction is right-to-left.
        _IconSettingsGearshape = ImageVector.Builder(
            name = "Gearshape",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
            autoMirror = true,
        ).apply {
            // This is a solid fill only; the stroke width, cap, join and miter values have no
            // effect because stroke is null.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The gear's outer edge touches all four sides of the box. It has eight
                // flat-tipped teeth, one on each side and one at each diagonal. Short curves join
                // them, such as the one from (12.444, 17.124) to (13.346, 16.757) beside the
                // bottom tooth. Traced from the bottom to the right side and then to the top, it
                // runs counterclockwise on screen.
                moveTo(9.145f, 20.0f)
                horizontalLineTo(10.865f)
                curveTo(11.429f, 20.0f, 11.851f, 19.662f, 11.974f, 19.107f)
                lineTo(12.444f, 17.124f)
                curveTo(12.763f, 17.011f, 13.064f, 16.889f, 13.346f, 16.757f)
                lineTo(15.085f, 17.829f)
                curveTo(15.545f, 18.12f, 16.1f, 18.073f, 16.485f, 17.688f)
                lineTo(17.697f, 16.476f)
                curveTo(18.083f, 16.09f, 18.139f, 15.517f, 17.829f, 15.047f)
                lineTo(16.767f, 13.327f)
                curveTo(16.899f, 13.045f, 17.021f, 12.744f, 17.115f, 12.453f)
                lineTo(19.117f, 11.983f)
                curveTo(19.671f, 11.861f, 20.0f, 11.438f, 20.0f, 10.874f)
                verticalLineTo(9.182f)
                curveTo(20.0f, 8.628f, 19.671f, 8.195f, 19.117f, 8.073f)
                lineTo(17.133f, 7.594f)
                curveTo(17.03f, 7.265f, 16.899f, 6.974f, 16.786f, 6.72f)
                lineTo(17.848f, 4.962f)
                curveTo(18.149f, 4.483f, 18.111f, 3.947f, 17.707f, 3.553f)
                lineTo(16.485f, 2.34f)
                curveTo(16.09f, 1.983f, 15.592f, 1.917f, 15.113f, 2.18f)
                lineTo(13.346f, 3.271f)
                curveTo(13.073f, 3.139f, 12.773f, 3.017f, 12.453f, 2.904f)
                lineTo(11.974f, 0.893f)
                curveTo(11.851f, 0.338f, 11.429f, 0.0f, 10.865f, 0.0f)
                horizontalLineTo(9.145f)
                curveTo(8.571f, 0.0f, 8.149f, 0.338f, 8.026f, 0.893f)
                lineTo(7.556f, 2.895f)
                curveTo(7.237f, 2.998f, 6.927f, 3.12f, 6.645f, 3.261f)
                lineTo(4.887f, 2.18f)
                curveTo(4.408f, 1.917f, 3.919f, 1.974f, 3.515f, 2.34f)
                lineTo(2.293f, 3.553f)
                curveTo(1.889f, 3.947f, 1.852f, 4.483f, 2.152f, 4.962f)
                lineTo(3.214f, 6.72f)
                curveTo(3.102f, 6.974f, 2.979f, 7.265f, 2.867f, 7.594f)
                lineTo(0.883f, 8.073f)
                curveTo(0.329f, 8.195f, 0.0f, 8.628f, 0.0f, 9.182f)
                verticalLineTo(10.874f)
                curveTo(0.0f, 11.438f, 0.329f, 11.861f, 0.883f, 11.983f)
                lineTo(2.885f, 12.453f)
                curveTo(2.979f, 12.744f, 3.102f, 13.045f, 3.233f, 13.327f)
                lineTo(2.171f, 15.047f)
                curveTo(1.861f, 15.517f, 1.917f, 16.09f, 2.312f, 16.476f)
                lineTo(3.515f, 17.688f)
                curveTo(3.9f, 18.073f, 4.455f, 18.12f, 4.925f, 17.829f)
                lineTo(6.654f, 16.757f)
                curveTo(6.936f, 16.889f, 7.237f, 17.011f, 7.556f, 17.124f)
                lineTo(8.026f, 19.107f)
                curveTo(8.149f, 19.662f, 8.571f, 20.0f, 9.145f, 20.0f)
                close()
                // The central hole is about 6.57 units across (6.72 to 13.29) and centered near
                // (10, 10). It is traced bottom, left, top, right, opposite to the outer edge, so
                // the default non-zero fill rule leaves it empty. Reversing it would fill the hole
                // solid.
                moveTo(10.0f, 13.29f)
                curveTo(8.195f, 13.29f, 6.72f, 11.804f, 6.72f, 9.991f)
                curveTo(6.72f, 8.195f, 8.195f, 6.72f, 10.0f, 6.72f)
                curveTo(11.814f, 6.72f, 13.29f, 8.195f, 13.29f, 9.991f)
                curveTo(13.29f, 11.804f, 11.814f, 13.29f, 10.0f, 13.29f)
                close()
            }
        }.build()

        // The field is non-null here because it was just assigned. The !! is still required
        // because a mutable top-level property is not smart-cast.
        return _IconSettingsGearshape!!
    }

/**
 * This is the cache behind IconSettingsGearshape. It stays null until the first read and is
 * private to this file.
 */
private var _IconSettingsGearshape: ImageVector? = null
