/*
 * Builds an 18 by 18 round icon once: a filled disc with a cross-shaped hole, painted in the
 * opaque colour 0xFFB9C6D1. The IconCloseRound getter returns the cached value when the private
 * field is set. Otherwise it runs the Builder, stores the result and returns it.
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

val IconCloseRound: ImageVector
    get() {
        if (_IconCloseRound != null) {
            return _IconCloseRound!!
        }
        _IconCloseRound = Builder(
            name = "CloseRound",
            defaultWidth = 18.0.dp,
            defaultHeight = 18.0.dp,
            viewportWidth = 18.0f,
            viewportHeight = 18.0f
        ).apply {
            // The colour's leading FF byte is the alpha, so the fill is fully opaque; no stroke is
            // drawn.
            path(
                fill = SolidColor(Color(0xFFB9C6D1)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Eight cubic curves trace a circle of radius 9 centred at (9, 9) that touches all
                // four viewport edges, starting from the bottom point (9, 18).
                moveTo(9.0f, 18.0f)
                curveTo(11.383f, 17.988f, 13.666f, 17.036f, 15.351f, 15.351f)
                curveTo(17.036f, 13.666f, 17.988f, 11.383f, 18.0f, 9.0f)
                curveTo(17.985f, 6.616f, 17.031f, 4.334f, 15.344f, 2.65f)
                curveTo(13.658f, 0.965f, 11.375f, 0.013f, 8.991f, 0.0f)
                curveTo(6.61f, 0.015f, 4.33f, 0.969f, 2.647f, 2.653f)
                curveTo(0.964f, 4.338f, 0.013f, 6.619f, 0.0f, 9.0f)
                curveTo(0.012f, 11.383f, 0.964f, 13.666f, 2.649f, 15.351f)
                curveTo(4.334f, 17.036f, 6.617f, 17.988f, 9.0f, 18.0f)
                close()
                // The cross outline starts at its lower-left end and turns the opposite way to the
                // circle. Under NonZero the windings cancel inside it, so the cross is left
                // unfilled.
                moveTo(6.213f, 12.675f)
                curveTo(6.096f, 12.675f, 5.979f, 12.653f, 5.871f, 12.607f)
                curveTo(5.763f, 12.562f, 5.664f, 12.495f, 5.582f, 12.411f)
                curveTo(5.5f, 12.327f, 5.436f, 12.228f, 5.393f, 12.118f)
                curveTo(5.35f, 12.009f, 5.329f, 11.892f, 5.332f, 11.775f)
                curveTo(5.336f, 11.546f, 5.428f, 11.328f, 5.59f, 11.166f)
                // Straight runs form the arm edges; inner corners such as (7.739, 9.017) and
                // (8.998, 7.757) sit about 1.26 units from the centre (8.998, 9.017).
                lineTo(7.739f, 9.017f)
                lineTo(5.59f, 6.86f)
                // Short curves round each arm's end, bridging its two edges, here from (5.59,
                // 6.86) to (6.85, 5.617), about 1.77 units apart, which sets the arm thickness.
                curveTo(5.426f, 6.698f, 5.333f, 6.478f, 5.331f, 6.247f)
                curveTo(5.329f, 6.131f, 5.351f, 6.015f, 5.394f, 5.907f)
                curveTo(5.437f, 5.799f, 5.502f, 5.701f, 5.584f, 5.618f)
                curveTo(5.666f, 5.535f, 5.764f, 5.469f, 5.872f, 5.425f)
                curveTo(5.979f, 5.38f, 6.095f, 5.358f, 6.212f, 5.359f)
                curveTo(6.33f, 5.355f, 6.448f, 5.376f, 6.558f, 5.42f)
                curveTo(6.668f, 5.465f, 6.767f, 5.532f, 6.85f, 5.617f)
                lineTo(8.998f, 7.757f)
                lineTo(11.165f, 5.609f)
                curveTo(11.247f, 5.522f, 11.346f, 5.454f, 11.456f, 5.41f)
                curveTo(11.567f, 5.365f, 11.685f, 5.344f, 11.804f, 5.348f)
                curveTo(11.92f, 5.347f, 12.035f, 5.369f, 12.142f, 5.413f)
                curveTo(12.25f, 5.457f, 12.347f, 5.522f, 12.429f, 5.604f)
                curveTo(12.511f, 5.686f, 12.576f, 5.783f, 12.62f, 5.891f)
                curveTo(12.664f, 5.998f, 12.686f, 6.113f, 12.685f, 6.229f)
                curveTo(12.688f, 6.346f, 12.666f, 6.462f, 12.622f, 6.571f)
                curveTo(12.577f, 6.679f, 12.51f, 6.777f, 12.426f, 6.859f)
                lineTo(10.269f, 9.016f)
                lineTo(12.415f, 11.157f)
                curveTo(12.498f, 11.237f, 12.564f, 11.334f, 12.608f, 11.441f)
                curveTo(12.653f, 11.547f, 12.675f, 11.662f, 12.674f, 11.778f)
                curveTo(12.676f, 11.896f, 12.655f, 12.013f, 12.612f, 12.123f)
                curveTo(12.568f, 12.233f, 12.503f, 12.333f, 12.42f, 12.417f)
                curveTo(12.337f, 12.501f, 12.238f, 12.567f, 12.129f, 12.612f)
                curveTo(12.02f, 12.657f, 11.903f, 12.679f, 11.785f, 12.678f)
                curveTo(11.665f, 12.682f, 11.545f, 12.661f, 11.434f, 12.617f)
                curveTo(11.323f, 12.572f, 11.222f, 12.505f, 11.137f, 12.419f)
                lineTo(8.998f, 10.28f)
                lineTo(6.869f, 12.417f)
                curveTo(6.783f, 12.503f, 6.68f, 12.57f, 6.568f, 12.615f)
                curveTo(6.455f, 12.659f, 6.334f, 12.68f, 6.213f, 12.676f)
                // This moves y from 12.676 back to 12.675, the start point, before close().
                verticalLineTo(12.675f)
                close()
            }
        }.build()
        // The assertion holds because the field was just assigned.
        return _IconCloseRound!!
    }

/**
 * Only the getter writes this field, so one built instance is reused after the first read.
 */
private var _IconCloseRound: ImageVector? = null
