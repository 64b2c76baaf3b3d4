/*
 * Builds a white, round-capped check mark as a Compose ImageVector on the first read of
 * iconCheckMark. It then keeps that vector in a file-level variable, so later reads return the
 * same instance without rebuilding.
 */
package net.calmelor.library.ui_kit.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
private var checkMarkCache: ImageVector? = null

@Suppress("ObjectPropertyName")
val iconCheckMark: ImageVector
    get() {
        return checkMarkCache ?: ImageVector.Builder(
            name = "Vector1",
            defaultWidth = 13.0.dp,
            defaultHeight = 10.0.dp,
            viewportWidth = 13f,
            viewportHeight = 10f
        ).apply {
            path(
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2.4f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // The stroke starts at (2, 5.5), drops to the low point (5, 8.5), then rises to
                // (11.5, 2), all inside the 13 by 10 viewport.
                moveTo(2f, 5.5f)
                lineTo(5f, 8.5f)
                lineTo(11.5f, 2f)
            }
        }.build().also { checkMarkCache = it }
    }
