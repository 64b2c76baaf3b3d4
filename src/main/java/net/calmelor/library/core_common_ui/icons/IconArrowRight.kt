/*
 * Builds a white right-pointing chevron as a filled vector on a 10 by 16 viewport. The first read
 * of iconArrowRight runs the builder and stores the result in a file-private field. Every later
 * read returns that same instance and does not rebuild it.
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

public val iconArrowRight: ImageVector
    get() {
        // A non-null field means the vector was built by an earlier read, so it is returned as is.
        if (_arrowRight != null) {
            return _arrowRight!!
        }
        _arrowRight = Builder(name = "ArrowRight", defaultWidth = 10.dp, defaultHeight =
                16.dp, viewportWidth = 10.0f, viewportHeight = 16.0f).apply {
            // The chevron is made of fills, not a stroke: three rounded caps of radius 1.2 around
            // (2,2), (8,8) and (2,14), then two bars joining them. The bar width follows from the
            // corner offsets: (1.151,2.849) and (2.849,1.151) are about 2.4 apart, the same as the
            // 2.4 stroke width in iconArrowUp.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(2.849f, 1.151f)
                curveTo(2.38f, 0.683f, 1.62f, 0.683f, 1.151f, 1.151f)
                curveTo(0.683f, 1.62f, 0.683f, 2.38f, 1.151f, 2.849f)
                lineTo(2.849f, 1.151f)
                close()
                moveTo(8.0f, 8.0f)
                lineTo(8.849f, 8.849f)
                curveTo(9.317f, 8.38f, 9.317f, 7.62f, 8.849f, 7.151f)
                lineTo(8.0f, 8.0f)
                close()
                moveTo(1.151f, 13.151f)
                curveTo(0.683f, 13.62f, 0.683f, 14.38f, 1.151f, 14.849f)
                curveTo(1.62f, 15.317f, 2.38f, 15.317f, 2.849f, 14.849f)
                lineTo(1.151f, 13.151f)
                close()
                // The upper bar runs from the (2,2) cap to the (8,8) cap, and the lower bar after
                // it mirrors this down to (2,14).
                moveTo(1.151f, 2.849f)
                lineTo(7.151f, 8.849f)
                lineTo(8.849f, 7.151f)
                lineTo(2.849f, 1.151f)
                lineTo(1.151f, 2.849f)
                close()
                moveTo(7.151f, 7.151f)
                lineTo(1.151f, 13.151f)
                lineTo(2.849f, 14.849f)
                lineTo(8.849f, 8.849f)
                lineTo(7.151f, 7.151f)
                close()
            }
        }.build()
        // The non-null assertion holds because the field was assigned just above.
        return _arrowRight!!
    }

/**
 * Null until the first getter call, and nothing in this file resets it afterwards.
 */
private var _arrowRight: ImageVector? = null
