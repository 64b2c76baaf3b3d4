/*
 * Shows a warning-style icon that pulses twice when it enters composition and can optionally give
 * one long-press haptic at the same moment. A remembered Animatable holds the scale, one effect
 * animates it and the graphics layer reads it. An outer Box is sized to the peak scale so the
 * grown icon stays within the space it takes in the layout.
 */
package net.calmelor.library.ui_kit.components.anim_icons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.colors.Colors

@Composable
fun AnimWarningIcon(
    modifier: Modifier = Modifier,
    iconSize: Dp = 50.dp,
    isWithHapticFeedback: Boolean = false,
) {
    // Remembered so the current scale carries across recompositions; it starts again at 1 only
    // when the icon re-enters composition.
    val scale = remember {
        Animatable(1f)
    }
    val hapticFeedback = LocalHapticFeedback.current

    // Keyed on Unit, so it runs once per entry into composition: two cycles of 300 ms up to 1.20
    // and 300 ms back, 1.2 s in total, ending at rest at 1.
    LaunchedEffect(Unit) {
        repeat(2) {
            scale.animateTo(
                targetValue = 1.20f,
                animationSpec = tween(durationMillis = 300)
            )
            scale.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 300)
            )
        }
    }

    // A separate effect fires the haptic at once rather than after the pulse; the flag is read
    // only at launch, so toggling it later has no effect.
    LaunchedEffect(Unit) {
        if (isWithHapticFeedback) hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }

    Box(
        modifier = Modifier
            .size(Dp((iconSize.value * 1.20).toFloat()))
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            modifier = Modifier
                .graphicsLayer {
                    scaleX = scale.value
                    scaleY = scale.value
                    transformOrigin = TransformOrigin.Center
                }
                .align(Alignment.Center)
                .size(iconSize),
            painter = painterResource(R.drawable.ic_attention),
            contentDescription = null,
            tint = Colors.colorBrandBlue
        )
    }
}

@EditorPreviewComponent
@Composable
private fun AnimInfoIconPreview() {
    AnimWarningIcon()
}
