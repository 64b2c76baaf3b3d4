/*
 * Draws a row of thin rounded vertical bars centered in a 32dp-high, full-width canvas, each bar's
 * height set by one level in the list. A preview feeds it a synthetic peak-shaped list sized to
 * RemoteVoiceLevelSampler.BAR_COUNT.
 */
package net.calmelor.library.app_call_engine.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors

/**
 * Draws one centered rounded bar per entry of [levels]; nothing is drawn when [visible] is false.
 */
@Composable
internal fun CallVoiceWaveform(
    levels: List<Float>,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) {
    if (!visible) return

    val barColor = Colors.colorBrandBlue
    // The draw lambda is rebuilt only when the color or the levels list changes, so callers must
    // pass a new list to redraw.
    val draw: DrawScope.() -> Unit = remember(barColor, levels) {
        {
            // With an empty list, the width math still uses one bar, but forEach draws nothing.
            val barCount = levels.size.coerceAtLeast(1)
            val barWidth = BarWidth.toPx()
            val gap = BarGap.toPx()
            val spacing = (barCount - 1).coerceAtLeast(0)
            // For 48 bars, this is 48 × 1dp + 47 × 2dp = 142dp.
            val totalWidth = barCount * barWidth + spacing * gap
            // If the bars are wider than the canvas, they start at the left edge and overflow to
            // the right.
            val startX = ((size.width - totalWidth) / 2f).coerceAtLeast(0f)
            val centerY = size.height / 2f
            val half = size.height / 2f

            var x = startX
            levels.forEach { rawLevel ->
                val level = rawLevel.coerceIn(0f, 1f)
                // Level 0 gives a 20% bar (6.4dp of 32dp), level 0.5 gives 60%, and level 1 gives
                // the full height.
                val normalized = MinBarHeightFraction + (1f - MinBarHeightFraction) * level
                val barHalf = half * normalized
                drawRoundRect(
                    color = barColor,
                    topLeft = Offset(x, centerY - barHalf),
                    size = Size(barWidth, barHalf * 2f),
                    cornerRadius = CornerRadius(barWidth / 2f),
                )
                x += barWidth + gap
            }
        }
    }

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(WaveformHeight),
        onDraw = draw,
    )
}

@EditorPreviewComponent
@Composable
private fun CallVoiceWaveformPreview() {
    App {
        CallVoiceWaveform(
            levels = List(RemoteVoiceLevelSampler.BAR_COUNT) { index ->
                val px = index.toFloat()
                val mid = RemoteVoiceLevelSampler.BAR_COUNT / 2f
                // The distance is 0 at index 24 and 1 at index 0, so levels fall from 0.85 at the
                // center to 0.34 at the left edge.
                val distance = abs(px - mid) / mid
                (1f - distance * 0.6f) * 0.85f
            },
            visible = true,
        )
    }
}

private val WaveformHeight = 32.dp
private val BarWidth = 1.dp
private val BarGap = 2.dp
private const val MinBarHeightFraction = 0.20f
