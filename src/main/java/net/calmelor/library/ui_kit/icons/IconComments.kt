/*
 * Builds a white outlined speech-bubble icon on a 24 by 24 viewport and caches it in a file-level
 * variable after the first read of iconComments. The outline is a near-circle of radius 9 centred
 * at (12, 12), whose lower-left part turns into a small pointed tail.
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
private var commentsCache: ImageVector? = null

@Suppress("ObjectPropertyName")
val iconComments: ImageVector
    get() {
        return commentsCache ?: ImageVector.Builder(
            name = "CommentIcon",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke only, with no fill, so the bubble stays hollow; round caps and joins soften
            // the tail's corners.
            path(
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(7.51f, 19.802f)
                // Four cubic curves trace the circle from near the bottom through (12, 21), (21,
                // 12), (12, 3) and (3, 12), then bend down to (4.198, 16.49) where the tail
                // begins.
                curveTo(8.832f, 20.564f, 10.365f, 21.0f, 12.0f, 21.0f)
                curveTo(16.971f, 21.0f, 21.0f, 16.971f, 21.0f, 12.0f)
                curveTo(21.0f, 7.029f, 16.971f, 3.0f, 12.0f, 3.0f)
                curveTo(7.029f, 3.0f, 3.0f, 7.029f, 3.0f, 12.0f)
                curveTo(3.0f, 13.635f, 3.436f, 15.168f, 4.198f, 16.49f)
                // The tail runs out to a rounded corner near (3.3, 20.4) and back toward (7.51,
                // 19.802). close() then joins the last point to the start, so the outline has no
                // gap.
                lineTo(4.199f, 16.491f)
                curveTo(4.274f, 16.621f, 4.311f, 16.686f, 4.328f, 16.747f)
                curveTo(4.344f, 16.804f, 4.349f, 16.855f, 4.345f, 16.914f)
                curveTo(4.341f, 16.977f, 4.319f, 17.042f, 4.276f, 17.171f)
                lineTo(4.275f, 17.176f)
                lineTo(3.506f, 19.482f)
                lineTo(3.505f, 19.484f)
                curveTo(3.343f, 19.971f, 3.262f, 20.215f, 3.319f, 20.377f)
                curveTo(3.37f, 20.519f, 3.481f, 20.63f, 3.623f, 20.68f)
                curveTo(3.785f, 20.738f, 4.03f, 20.657f, 4.518f, 20.494f)
                lineTo(6.825f, 19.725f)
                lineTo(6.826f, 19.725f)
                curveTo(6.957f, 19.681f, 7.022f, 19.659f, 7.085f, 19.655f)
                curveTo(7.145f, 19.651f, 7.196f, 19.656f, 7.253f, 19.672f)
                curveTo(7.314f, 19.689f, 7.38f, 19.726f, 7.51f, 19.802f)
                close()
            }
        }.build().also { commentsCache = it }
    }
