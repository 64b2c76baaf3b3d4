/*
 * Draws a round add button: a brand-blue circle of size Dimensions.spacing_xxl with a plus icon at
 * its center, which calls onClick when tapped. The preview shows it inside the App wrapper.
 */
package net.calmelor.library.ui_kit.components.buttons.add_buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.ui_kit.icons.iconPlusRounded

@Composable
fun AddRoundButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so its effects wrap the sized circle, and
    // the background is applied after size so that it fills that area.
    Box(
        modifier = modifier
            .size(Dimensions.spacing_xxl)
            .background(color = Colors.colorBrandBlue, shape = CircleShape)
            .clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = onClick)
    ) {
        Image(
            iconPlusRounded,
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .align(Alignment.Center)
        )
    }
}

@EditorPreviewComponent
@Composable
private fun AddRoundButtonPreview() {
    App {
        AddRoundButton(onClick = { })
    }
}
