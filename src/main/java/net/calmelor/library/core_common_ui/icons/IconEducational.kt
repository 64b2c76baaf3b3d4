/*
 * Builds, on first read, a 24 by 24 dp ImageVector drawn only with white strokes 1.8 units wide
 * and no fill, then caches it in a private field for later reads. It draws three stroked paths in
 * order.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconEducational: ImageVector
    get() {
        if (_educational != null) {
            return _educational!!
        }
        _educational = ImageVector.Builder(
            name = "Educational",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Open path with butt caps: a vertical line at x 5 from y 12 to 20, a curve across to
            // (19, 20), then a vertical line back up to y 12. It is not closed, so no segment
            // joins the two top ends.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.8f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(5.0f, 12.0f)
                verticalLineTo(20.0f)
                curveTo(10.711f, 22.938f, 13.785f, 22.9f, 19.0f, 20.0f)
                verticalLineTo(12.0f)
            }
            // Closed quadrilateral with corners (1, 9.24), (11.45, 3), (23, 9.24) and (12, 16).
            // Its lower-left edge crosses x 5 at about y 11.7 (9.24 plus 4/11 of 6.76), so the
            // butt end of the previous path at y 12 runs into this edge's stroke.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.8f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(1.0f, 9.24f)
                lineTo(11.45f, 3.0f)
                lineTo(23.0f, 9.24f)
                lineTo(12.0f, 16.0f)
                lineTo(1.0f, 9.24f)
                close()
            }
            // Round caps extend each end by half the width, 0.9. So this line at x 1.1, from y 10
            // to 18.5, covers about y 9.1 to 19.4 and reaches x 0.2 on the left, still inside the
            // viewport.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.8f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(1.1f, 18.5f)
                lineTo(1.1f, 10.0f)
            }
        }.build()
        return _educational!!
    }

/**
 * Cache for IconEducational; it stays null until the first read.
 */
private var _educational: ImageVector? = null
