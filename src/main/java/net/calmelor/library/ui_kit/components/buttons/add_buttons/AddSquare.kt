/*
 * Draws a rounded 68 dp square tile on the secondary background color, with a brand-blue plus icon
 * centered inside, and runs the caller's onClick when tapped, without a press ripple. A preview
 * function renders it inside App.
 */
package net.calmelor.library.ui_kit.components.buttons.add_buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.ui_kit.icons.iconPlusRounded

/**
 * The caller's modifier is chained before size(68.dp), so a size the caller sets takes precedence
 * over the 68 dp default.
 */
@Composable
fun AddSquareButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before clickable in the chain, so the whole 68 dp square is drawn and
    // tappable.
    Box(
        modifier = modifier
            .size(68.dp)
            .background(
                Colors.colorBackgroundSecondary,
                RoundedCornerShape(Dimensions.spacing_mt)
            )
            // Clickable without a press indication
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the Box's TopStart content alignment, so the icon sits in the
        // middle of the square.
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .size(Dimensions.spacing_x),
            imageVector = iconPlusRounded,
            colorFilter = ColorFilter.tint(Colors.colorBrandBlue),
            contentDescription = null,
        )
    }
}

/**
 * Shows the button with a no-op click handler.
 */
@Composable
@EditorPreviewComponent
private fun AddSquareButtonPreview() {
    App {
        AddSquareButton(onClick = {})
    }
}
