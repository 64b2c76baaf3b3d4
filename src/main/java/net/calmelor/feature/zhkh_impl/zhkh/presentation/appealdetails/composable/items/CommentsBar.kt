/*
 * Shows a tappable bar with a comments icon and a label, and an arrow at the far end. The label
 * asks the user to add comments when the count is zero, and otherwise shows a pluralised count.
 * The whole Box takes the click, so tapping anywhere on the bar calls onClick.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.iconArrowRight
import net.calmelor.library.ui_kit.icons.iconComments

/**
 * A count equal to this picks the separate add-comments string instead of the plural form.
 */
private const val NO_COMMENTS_COUNT = 0

@Composable
fun CommentsBar(commentCount: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // For example, commentCount 3 uses the plural resource with 3 as both the quantity and the
    // format argument, while 0 uses the add-comments text.
    val commentsCountText = if (commentCount == NO_COMMENTS_COUNT) {
        stringResource(R.string.zhkh_add_comments_text)
    } else {
        pluralStringResource(R.plurals.comments_plurals, commentCount, commentCount)
    }

    // The caller's modifier wraps the clickable Box, so any size or padding it sets widens the tap
    // area too. A null indication removes the visible press feedback.
    Box(modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )) {
        // The Row and the arrow are both children of the Box. Each is placed by its own alignment,
        // not laid out one after the other.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = Dimensions.spacing_l),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
            verticalAlignment = Alignment.Top,
        ) {
            Image(imageVector = iconComments, contentDescription = null, colorFilter = ColorFilter.tint(Colors.colorIconsPrimary))
            // This Text is centred vertically, overriding the Row's Top alignment for this child
            // only.
            Text(text = commentsCountText, modifier = Modifier.align(Alignment.CenterVertically), style = TextStyles.withColorSecondary(TextStyles.captionSmall))
        }

        Image(
            imageVector = iconArrowRight,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = Dimensions.spacing_l),
            colorFilter = ColorFilter.tint(Colors.colorIconsPrimary),
        )
    }
}

/**
 * The preview passes zero, so it shows the add-comments text.
 */
@EditorPreviewComponent
@Composable
private fun CommentsBarPreview() {
    App {
        CommentsBar(commentCount = 0, onClick = {})
    }
}
