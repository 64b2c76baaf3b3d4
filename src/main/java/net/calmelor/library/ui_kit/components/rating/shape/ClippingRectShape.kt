/*
 * Clips content to a rectangle anchored at the top-left corner, spanning the full height and the
 * given fraction of the width. The layout direction is not used, so the kept part stays on the
 * left in right-to-left layouts too.
 */
package net.calmelor.library.ui_kit.components.rating.shape

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Rectangle covering the leading fillWidthFraction of the width and the full height.
class ClippingRectShape(private val fillWidthFraction: Float) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val offset = Offset.Zero
        // For example, a 40x40 star with a fraction of 0.5 gives a 20x40 clip. The fraction is not
        // clamped to 0..1.
        val clipSize = Size(size.width * fillWidthFraction, size.height)

        return Outline.Rectangle(Rect(offset, clipSize))
    }
}
