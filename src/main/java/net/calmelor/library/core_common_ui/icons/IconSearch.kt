/*
 * Builds a magnifier shape on first read: a ring with a rounded handle toward the bottom right,
 * drawn as one filled path. The getter stores the built ImageVector in the private field and
 * returns that stored object on every later read.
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

public val IconSearch: ImageVector
    get() {
        if (_IconSearch != null) {
            return _IconSearch!!
        }
        // The viewport is 25 units wide but the default width is 24 dp, so at that size x is
        // scaled by 24/25 = 0.96 while y stays at 1 dp per unit.
        _IconSearch = ImageVector.Builder(
            name = "Search",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 25.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outer edge is a circle of radius 7.359 about (10.443, 10.359), merged with a
                // handle whose rounded end lies near (19.57, 21).
                moveTo(10.443f, 17.718f)
                curveTo(11.93f, 17.718f, 13.323f, 17.269f, 14.483f, 16.502f)
                lineTo(18.578f, 20.607f)
                curveTo(18.85f, 20.869f, 19.195f, 21.0f, 19.57f, 21.0f)
                curveTo(20.346f, 21.0f, 20.916f, 20.392f, 20.916f, 19.625f)
                curveTo(20.916f, 19.27f, 20.795f, 18.924f, 20.533f, 18.662f)
                lineTo(16.465f, 14.576f)
                curveTo(17.307f, 13.379f, 17.802f, 11.93f, 17.802f, 10.359f)
                curveTo(17.802f, 6.31f, 14.492f, 3.0f, 10.443f, 3.0f)
                curveTo(6.404f, 3.0f, 3.084f, 6.31f, 3.084f, 10.359f)
                curveTo(3.084f, 14.408f, 6.395f, 17.718f, 10.443f, 17.718f)
                close()
                // The inner circle has radius 5.395 about the same center and is drawn opposite to
                // the outer edge. The non-zero fill therefore leaves it empty, and the lens ring
                // is about 1.96 units thick.
                moveTo(10.443f, 15.754f)
                curveTo(7.479f, 15.754f, 5.048f, 13.323f, 5.048f, 10.359f)
                curveTo(5.048f, 7.395f, 7.479f, 4.964f, 10.443f, 4.964f)
                curveTo(13.408f, 4.964f, 15.839f, 7.395f, 15.839f, 10.359f)
                curveTo(15.839f, 13.323f, 13.408f, 15.754f, 10.443f, 15.754f)
                close()
            }
        }.build()

        return _IconSearch!!
    }

private var _IconSearch: ImageVector? = null
