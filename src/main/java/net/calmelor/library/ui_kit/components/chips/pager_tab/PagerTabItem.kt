/*
 * Draws a pill-shaped tab label whose colours switch on isEnabled: brand blue with white text when
 * enabled, and a secondary background with dark text otherwise. Tapping is wired only when a
 * callback is passed, and two previews show both states inside the App wrapper.
 */
package net.calmelor.library.ui_kit.components.chips.pager_tab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

@Composable
fun PagerTabItem(label: String, modifier: Modifier = Modifier, isEnabled: Boolean = false, onClick: (() -> Unit)? = null) {

    // isEnabled only picks colours; it does not stop clicks, which depend solely on whether
    // onClick is null.
    val textColor = if (isEnabled) Colors.white else Colors.colorDarkPrimary
    val backgroundColor = if (isEnabled) Colors.colorBrandBlue else Colors.colorBackgroundSecondary

    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(200.dp))
            .padding(
                horizontal = Dimensions.spacing_ms,
                vertical = Dimensions.spacing_m,
            )
            .let { baseModifier ->
                if (onClick != null) baseModifier.clickable(onClick = { onClick() }) else baseModifier
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // No alignment is set on the label, so it sits at the Box's TopStart.
        Text(
            label,
            color = textColor,
            style = TextStyles.uiTab
        )
    }
}

@EditorPreviewComponent
@Composable
private fun PagerTabItemEnabledPreview() {
    App {
        PagerTabItem(label = "Таб", isEnabled = true, onClick = {})
    }
}

@EditorPreviewComponent
@Composable
private fun PagerTabItemDisabledPreview() {
    App {
        PagerTabItem(label = "Таб", isEnabled = false, onClick = {})
    }
}
