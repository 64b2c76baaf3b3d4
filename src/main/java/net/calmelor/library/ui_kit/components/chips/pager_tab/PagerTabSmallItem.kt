/*
 * Draws a small pill-shaped tab chip with a text label; isEnabled switches it between a brand-blue
 * selected look and a plain secondary-background look. The caller's modifier comes first, then the
 * background, the padding and, only when onClick is given, a click handler. Two previews show each
 * state inside App.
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
fun PagerTabSmallItem(
    label: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // isEnabled only picks colors; whether the chip reacts to taps depends on onClick alone.
    val contentColor = if (isEnabled) {
        Colors.white
    } else {
        Colors.colorDarkPrimary
    }
    val backgroundColor = if (isEnabled) {
        Colors.colorBrandBlue
    } else {
        Colors.colorBackgroundSecondary
    }
    // Background goes before padding so the colored pill spans the padded area; the 200.dp radius
    // is clamped to half the height, giving fully round ends.
    val modifierBase = modifier
        .background(
            color = backgroundColor,
            shape = RoundedCornerShape(200.dp),
        )
        .padding(
            horizontal = Dimensions.spacing_m,
            vertical = Dimensions.spacing_s,
        )
    val effectiveModifier = if (onClick == null) {
        modifierBase
    } else {
        // Added after padding, so the click region and ripple cover only the area inside the
        // padding, not the whole pill.
        modifierBase.clickable(onClick = onClick)
    }
    Box(
        modifier = effectiveModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = label,
            color = contentColor,
            style = TextStyles.uiTab,
        )
    }
}

@EditorPreviewComponent
@Composable
private fun PagerTabSmallItemDisabledPreview() {
    App {
        PagerTabSmallItem(
            label = "Tab 2",
            isEnabled = false,
        )
    }
}

@EditorPreviewComponent
@Composable
private fun PagerTabSmallItemEnabledPreview() {
    App {
        PagerTabSmallItem(
            label = "Tab 1",
            isEnabled = true,
        )
    }
}
