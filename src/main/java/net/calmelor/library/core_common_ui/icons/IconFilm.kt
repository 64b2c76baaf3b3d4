/*
 * Builds and caches a 24 by 24 dp vector drawn only as white 1.8-unit strokes with no fill: a
 * short dash, two slanted strokes, a rectangle with rounded lower corners, and a tilted band whose
 * lower edge starts at the rectangle's top-left corner. The getter builds the vector on its first
 * read, stores it in the private nullable field, and returns that stored instance on later reads.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconFilm: ImageVector
    get() {
        if (_Film != null) {
            return _Film!!
        }
        _Film = Builder(
            name = "Film", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // With fill null, only outlines are painted. With StrokeJoin.Round, the miter limit of
            // 4 has no effect. Butt caps end each open stroke flush at its endpoints, so the dash
            // from x 7.462 to 9.279 is drawn 1.817 units long.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.8f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(7.462f, 17.405f)
                horizontalLineTo(9.279f)
                // Each moveTo starts a separate open stroke. Each of these rises about 4.4 units
                // while moving about 0.9 right, for example from (8.041, 9.622) to (8.95, 5.201).
                moveTo(8.041f, 9.622f)
                lineTo(8.95f, 5.201f)
                moveTo(13.174f, 8.253f)
                lineTo(14.084f, 3.832f)
                // The rectangle spans x 3.732 to 20 and y 10.772 to 21. Its top corners are sharp,
                // and the curves round the lower corners by about 1.4 units (20 - 18.579).
                moveTo(3.732f, 10.772f)
                horizontalLineTo(20.0f)
                verticalLineTo(19.586f)
                curveTo(20.0f, 19.961f, 19.85f, 20.32f, 19.584f, 20.586f)
                curveTo(19.317f, 20.851f, 18.956f, 21.0f, 18.579f, 21.0f)
                horizontalLineTo(5.154f)
                curveTo(4.777f, 21.0f, 4.416f, 20.851f, 4.149f, 20.586f)
                curveTo(3.883f, 20.32f, 3.733f, 19.961f, 3.733f, 19.586f)
                lineTo(3.732f, 10.772f)
                close()
                // The band runs from the rectangle's corner to (19.443, 6.581), then back along a
                // parallel edge, with two rounded corners.
                moveTo(3.73f, 10.772f)
                lineTo(19.443f, 6.581f)
                lineTo(18.761f, 4.05f)
                curveTo(18.713f, 3.87f, 18.629f, 3.702f, 18.516f, 3.554f)
                curveTo(18.402f, 3.407f, 18.26f, 3.283f, 18.099f, 3.19f)
                curveTo(17.937f, 3.097f, 17.759f, 3.036f, 17.573f, 3.012f)
                curveTo(17.388f, 2.988f, 17.2f, 3.0f, 17.02f, 3.048f)
                lineTo(4.053f, 6.508f)
                curveTo(3.689f, 6.605f, 3.379f, 6.842f, 3.191f, 7.166f)
                curveTo(3.002f, 7.491f, 2.951f, 7.877f, 3.048f, 8.239f)
                lineTo(3.73f, 10.772f)
                close()
            }
        }
            .build()
        // The field was assigned just above, so this read is not null.
        return _Film!!
    }

private var _Film: ImageVector? = null
