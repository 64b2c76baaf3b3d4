/*
 * Draws a single tab chip with a fixed light background, rounded corners and a centred brand-blue
 * title, and calls the supplied callback when tapped; a preview renders it inside the App wrapper
 * with a sample title.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions

@Composable
fun PagerTabInverse(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so it fills the whole chip. The clickable comes
    // after the padding, so only the area inside the padding responds to taps.
    Box(
        modifier = modifier
            .background(Color(0xFFFBFBFB), shape = RoundedCornerShape(Dimensions.spacing_ms))
            .padding(horizontal = Dimensions.spacing_ms, vertical = Dimensions.spacing_m)
            .clickable(onClick = { onClick() }),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier.align(Center) overrides the Box's TopStart content alignment for this child.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = Colors.colorBrandBlue,
            textAlign = TextAlign.Center,
        )
    }
}

@EditorPreviewComponent
@Composable
private fun PagerTabInversePreview() {
    App {
        PagerTabInverse(
            title = "Інверсійний таб",
            onClick = {},
        )
    }
}
