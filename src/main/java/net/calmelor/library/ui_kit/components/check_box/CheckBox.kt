/*
 * Draws a display-only round check indicator whose look depends only on currentState. It takes no
 * click callback, so any toggling must come from the caller, for example through modifier. Checked
 * shows a brand blue fill with a centered check mark icon, and unchecked shows the theme
 * background with a thin outline. A private preview shows both states in a row.
 */
package net.calmelor.library.ui_kit.components.check_box

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.ui_kit.icons.iconCheckMark

@Composable
fun RoundedCheckBox(
    currentState: Boolean,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, followed by the fixed size, fill and outline. When
    // checked, the outline keeps its 0.5.dp width but turns transparent, so only the fill shows.
    Box(
        modifier = modifier
            .size(Dimensions.spacing_x)
            .background(
                color = if (currentState) Colors.colorBrandBlue else MaterialTheme.colorScheme.background,
                shape = CircleShape
            )
            .border(
                width = 0.5.dp,
                color = if (currentState) Color.Transparent else Color(0xFF6C7278),
                shape = CircleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon has no content description, and its align(Center) overrides the box's TopStart
        // alignment.
        if (currentState) {
            Image(
                iconCheckMark,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@EditorPreviewComponent
@Composable
private fun RoundedCheckBoxPreview() = App {
    Row {
        RoundedCheckBox(currentState = true)
        RoundedCheckBox(currentState = false, modifier = Modifier.padding(start = 8.dp))
    }
}
