/*
 * Draws one clickable channel row: a thin divider on top, then the channel icon loaded from a URL,
 * a title cut to two lines, the channel number formatted from a string resource, and a tinted
 * right arrow. A preview renders it with sample values inside App.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channels.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles.withColorTertiary
import net.calmelor.library.core_common_ui.icons.iconArrowRight

@Composable
fun ChannelListItem(
    title: String,
    iconUrl: String,
    channelNumber: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // clickable is applied before the caller's modifier, so any padding the caller adds sits
    // inside the tap area and the whole item responds to clicks.
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is part of each item and drawn above its row, so in a list every entry, the
        // first included, starts with its own separator line.
        HorizontalDivider(thickness = 0.5.dp, color = Colors.colorBackgroundSmoke)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The icon is pinned to the top of the row instead of centered, so it stays at the top
            // edge when the title wraps to a second line; its null contentDescription leaves it
            // without an accessibility label.
            AsyncImage(
                modifier = Modifier
                    .padding(start = Dimensions.spacing_s, end = Dimensions.spacing_l)
                    .size(72.dp)
                    .align(Alignment.Top),
                model = iconUrl,
                contentScale = ContentScale.Fit,
                contentDescription = null,
            )
            // Weights 6 and 1 split the width left after the icon, number and arrow are measured:
            // the title gets six sevenths and the spacer one seventh, which pushes the number and
            // arrow toward the end.
            Text(
                title,
                Modifier.weight(6f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.titleH3Medium
            )
            Spacer(Modifier.weight(1f))
            // channelNumber fills the resource's format argument, for example 34 in the preview
            // below.
            Text(
                stringResource(R.string.channel_number_text, channelNumber),
                modifier = Modifier.padding(end = Dimensions.spacing_m),
                style = TextStyles.captionSmall.withColorTertiary()
            )
            Image(
                iconArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Dimensions.spacing_xm),
                colorFilter = ColorFilter.tint(Colors.colorIconsPrimary)
            )
        }
    }
}

@EditorPreviewComponent
@Composable
private fun ChannelListItemPreview() {
    App {
        ChannelListItem(title = "KHL HD", iconUrl = "", channelNumber = 34)
    }
}
