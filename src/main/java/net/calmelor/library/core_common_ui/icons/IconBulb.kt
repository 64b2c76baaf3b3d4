/*
 * Builds the bulb vector once per process, lazily on first read. A composable getter then wraps it
 * in a painter that is remembered in the calling composition.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/**
 * Placeholder art: a plain yellow disc, 24dp. Handed out as a painter for Image(painter = ...).
 */
public val iconBulb: Painter
    /**
     * The getter can only be read inside composition.
     */
    @Composable get() = rememberVectorPainter(bulbVector)

private val bulbVector: ImageVector by lazy {
    Builder(
        name = "Bulb", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
        viewportWidth = 24.0f, viewportHeight = 24.0f
    ).apply {
        path(fill = SolidColor(Color(0xFFFFD65C))) {
            moveTo(12.0f, 2.0f)
            // The end point sits just short of the start, so the arc draws a full circle of radius
            // 10 around (12, 12). An end point equal to the start would draw no arc.
            arcTo(10.0f, 10.0f, 0f, true, true, 11.99f, 2.0f)
            close()
        }
    }.build()
}
