/*
 * Builds a 24 by 24 outline icon on the first read and returns that same ImageVector on every
 * later read, keeping it in a file-private variable. Both paths are stroke-only, with no fill,
 * drawn in opaque white 1.8 units wide with round caps and joins.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val iconEntertaining: ImageVector
    get() {
        if (_Entertaining != null) {
            return _Entertaining!!
        }
        // The viewport matches the default size, so one path unit is one dp; changing only the
        // default width and height scales the drawing rather than cropping it.
        _Entertaining = ImageVector.Builder(
            name = "Entertaining",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Each moveTo in this path lifts the pen, so the wedge, the dots and the three curly
            // strokes are not joined to one another.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.8f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                moveTo(5.8f, 11.3f)
                lineTo(2f, 22f)
                lineTo(12.7f, 18.21f)
                // A moveTo followed by a 0.01 horizontal step draws an almost zero-length segment
                // that the round cap turns into a dot. At (4, 3), the caps add 0.9 on each side,
                // giving a dot about 1.8 units across. The same trick repeats at (22, 8), (15, 2)
                // and (22, 20).
                moveTo(4f, 3f)
                horizontalLineTo(4.01f)
                moveTo(22f, 8f)
                horizontalLineTo(22.01f)
                moveTo(15f, 2f)
                horizontalLineTo(15.01f)
                moveTo(22f, 20f)
                horizontalLineTo(22.01f)
                moveTo(22f, 2f)
                lineTo(19.76f, 2.75f)
                curveTo(19.122f, 2.962f, 18.578f, 3.39f, 18.221f, 3.959f)
                curveTo(17.863f, 4.528f, 17.715f, 5.203f, 17.8f, 5.87f)
                curveTo(17.9f, 6.73f, 17.23f, 7.5f, 16.35f, 7.5f)
                horizontalLineTo(15.97f)
                curveTo(15.11f, 7.5f, 14.37f, 8.1f, 14.21f, 8.94f)
                lineTo(14f, 10f)
                moveTo(22f, 13f)
                lineTo(21.18f, 12.67f)
                curveTo(20.32f, 12.33f, 19.36f, 12.87f, 19.2f, 13.78f)
                curveTo(19.09f, 14.48f, 18.48f, 15f, 17.77f, 15f)
                horizontalLineTo(17f)
                moveTo(11f, 2f)
                lineTo(11.33f, 2.82f)
                curveTo(11.67f, 3.68f, 11.13f, 4.64f, 10.22f, 4.8f)
                curveTo(9.52f, 4.9f, 9f, 5.52f, 9f, 6.23f)
                verticalLineTo(7f)
            }
            // Unlike the first path, this loop is closed with close(), but fill is null, so only
            // its outline is stroked.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.8f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                moveTo(11f, 13f)
                curveTo(12.93f, 14.93f, 13.83f, 17.17f, 13f, 18f)
                curveTo(12.17f, 18.83f, 9.93f, 17.93f, 8f, 16f)
                curveTo(6.07f, 14.07f, 5.17f, 11.83f, 6f, 11f)
                curveTo(6.83f, 10.17f, 9.07f, 11.07f, 11f, 13f)
                close()
            }
        }.build()

        return _Entertaining!!
    }

/**
 * Stays null until the first read of iconEntertaining and is visible only inside this file.
 */
private var _Entertaining: ImageVector? = null
