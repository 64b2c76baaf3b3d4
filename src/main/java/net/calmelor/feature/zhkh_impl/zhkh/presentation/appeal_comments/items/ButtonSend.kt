/*
 * Draws a 36 dp circular send button with a centered up-arrow icon and a preview of it. The
 * isEnabled flag picks both colors: brand blue with a white arrow when true, a secondary
 * background with a smoke-colored arrow when false.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.icons.iconArrowUp

@Composable
fun ButtonSend(
    isEnabled: Boolean,
    onCLick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Kept with remember so the same interaction source survives recompositions. It is paired with
    // indication = null below, so taps show no ripple or press highlight.
    val source = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .size(36.dp)
            .background(
                color = if (isEnabled) Colors.colorBrandBlue else Colors.colorBackgroundSecondary,
                shape = CircleShape
            )
            .clickable(
                interactionSource = source,
                indication = null
            ) {
                // Runs on every tap, whatever isEnabled is, because the clickable modifier is
                // never disabled.
                onCLick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The Box aligns content to the top start, so this icon's own Alignment.Center modifier is
        // what centers the arrow in the circle.
        Icon(
            imageVector = iconArrowUp,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = if (isEnabled) Colors.white else Colors.colorBackgroundSmoke

        )
    }
}

@PreviewComponent
@Composable
private fun ButtonSendPreview() {
    App {
        // Shows the enabled colors only.
        ButtonSend(isEnabled = true, onCLick = {})
    }
}
