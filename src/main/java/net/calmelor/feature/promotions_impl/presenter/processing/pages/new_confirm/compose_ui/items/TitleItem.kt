/*
 * Renders a heading block: a title with a dimmer subtitle stacked at the start, and an optional
 * tinted edit icon at the end that forwards taps to the caller's callback. The text column is
 * top-aligned while the icon is centered vertically in the row.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconEdit

@Composable
internal fun TitleItem(
    title: String,
    subtitle: String,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEditVisible: Boolean = true
) {
    // Remembered so the same source survives recomposition; clickable gets it with a null
    // indication, so taps draw no ripple.
    val mutableInteractionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the column all width left after the icon, and bounded wrapContentWidth
        // keeps the text within it, so long titles wrap rather than push the icon off.
        Column(
            modifier = Modifier.weight(1f).wrapContentWidth(
                align = Alignment.Start,
                unbounded = false
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = TextStyles.titleH3Medium
            )
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = Dimensions.spacing_s),
                style = TextStyles.withColorTertiary(TextStyles.captionSmallTight)
            )
        }
        // When false the icon is not composed, so onEditClick can never fire and the column fills
        // the row.
        if (isEditVisible) {
            // A null contentDescription leaves this tap target unlabeled for accessibility
            // services.
            Image(
                imageVector = IconEdit,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically).clickable(
                    interactionSource = mutableInteractionSource,
                    onClick = onEditClick,
                    indication = null
                ),
                colorFilter = ColorFilter.tint(Colors.colorBackgroundSmoke)
            )
        }
    }
}

@EditorPreviewComponent
@Composable
private fun TitleItemPreview() = App {
    // isEditVisible is omitted, so its default of true shows the icon.
    TitleItem(
        title = "Title",
        subtitle = "forever",
        onEditClick = {}
    )
}
