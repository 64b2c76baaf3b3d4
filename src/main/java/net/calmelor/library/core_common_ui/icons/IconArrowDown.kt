/*
 * IconArrowDown is built on first access as a 24×24 dp white downward chevron and cached in a
 * private field. It is one filled path made of five closed subpaths: three rounded caps (two arm
 * ends and the tip) and two straight arms.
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

val IconArrowDown: ImageVector
    get() {
        if (_ArrowDown24 != null) {
            return _ArrowDown24!!
        }
        _ArrowDown24 = Builder(
            name = "ArrowDown24", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero
            ) {
                // Rounded cap at the outer end of the right arm. Two curves swing round the end,
                // then a line returns across the arm's width to (18.848, 10.849).
                moveTo(18.848f, 10.849f)
                curveTo(19.317f, 10.38f, 19.317f, 9.62f, 18.848f, 9.151f)
                curveTo(18.38f, 8.683f, 17.62f, 8.683f, 17.152f, 9.151f)
                lineTo(18.848f, 10.849f)
                close()
                // Rounded cap under the tip at (12, 16), where the two arms meet.
                moveTo(12.0f, 16.0f)
                lineTo(11.151f, 16.848f)
                curveTo(11.62f, 17.317f, 12.38f, 17.317f, 12.849f, 16.848f)
                lineTo(12.0f, 16.0f)
                close()
                moveTo(6.849f, 9.151f)
                curveTo(6.38f, 8.683f, 5.62f, 8.683f, 5.151f, 9.151f)
                curveTo(4.683f, 9.62f, 4.683f, 10.38f, 5.151f, 10.849f)
                lineTo(6.849f, 9.151f)
                close()
                // Right arm as a quadrilateral from the top-right cap down to the tip. Its end
                // edge runs from (17.152, 9.151) to (18.848, 10.849), a span of about 2.4 units,
                // which sets the arm's thickness.
                moveTo(17.152f, 9.151f)
                lineTo(11.151f, 15.151f)
                lineTo(12.849f, 16.848f)
                lineTo(18.848f, 10.849f)
                lineTo(17.152f, 9.151f)
                close()
                // Left arm, the mirror image of the right arm about x = 12 (17.152 ↔ 6.849).
                moveTo(12.849f, 15.151f)
                lineTo(6.849f, 9.151f)
                lineTo(5.151f, 10.849f)
                lineTo(11.151f, 16.848f)
                lineTo(12.849f, 15.151f)
                close()
            }
        }.build()
        return _ArrowDown24!!
    }

/**
 * Cached icon; null until the getter first builds it.
 */
private var _ArrowDown24: ImageVector? = null
