package net.calmelor.library.ui_kit.internal.extensions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import net.calmelor.library.core_common_ui.components.res.colors.Colors

private const val SHIMMER_DURATION_MS = 1000

/**
 * Loading placeholder: a light band sweeping left to right over a grey background, forever.
 */
fun Modifier.shimmer(): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(SHIMMER_DURATION_MS, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerProgress",
    )
    drawBehind {
        val start = size.width * (2 * progress - 1)
        drawRect(
            Brush.linearGradient(
                colors = listOf(Colors.colorTextGray8, Colors.colorBackgroundSecondary, Colors.colorTextGray8),
                start = Offset(start, 0f),
                end = Offset(start + size.width, size.height),
            )
        )
    }
}

/**
 * A soft halo of color around the element, spreading radius beyond its bounds.
 */
fun Modifier.glow(color: Color, radius: Dp): Modifier = drawBehind {
    val paint = android.graphics.Paint().apply {
        this.color = Color.Transparent.toArgb()
        setShadowLayer(radius.toPx(), 0f, 0f, color.toArgb())
    }
    drawIntoCanvas { canvas -> canvas.nativeCanvas.drawRect(0f, 0f, size.width, size.height, paint) }
}

/**
 * Fades the content out where brush is transparent (e.g. a vertical gradient for list edges).
 */
fun Modifier.fadingEdge(brush: Brush): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }

/**
 * A tap on the element takes focus away from the focused field, which hides the keyboard; force
 * clears it even from a field that would keep it.
 */
fun Modifier.clearFocusOnTap(force: Boolean = false): Modifier = composed {
    val focusManager = LocalFocusManager.current
    pointerInput(force) { detectTapGestures { focusManager.clearFocus(force) } }
}
