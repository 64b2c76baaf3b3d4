/*
 * Builds a white plus sign from two 20-unit strokes that cross at the centre of a 24 by 24
 * viewport. The vector is cached in a file-level variable after the first read of iconPlusRounded.
 */
package net.calmelor.library.ui_kit.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
private var plusRoundedCache: ImageVector? = null

@Suppress("ObjectPropertyName")
val iconPlusRounded: ImageVector
    get() {
        return plusRoundedCache ?: ImageVector.Builder(
            name = "PlusRounded",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Only the cap is set, so joins keep their defaults; with width 3 and round caps, each
            // arm reaches 1.5 units past its endpoint.
            path(
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 3f,
                strokeLineCap = StrokeCap.Round,
            ) {
                moveTo(2f, 12f)
                lineTo(22f, 12f)
                moveTo(12f, 2f)
                // All control points lie on x = 12, so this cubic draws the straight vertical bar
                // from (12, 2) to (12, 22).
                curveTo(12f, 8.9697f, 12f, 22f, 12f, 22f)
            }
        }.build().also { plusRoundedCache = it }
    }
