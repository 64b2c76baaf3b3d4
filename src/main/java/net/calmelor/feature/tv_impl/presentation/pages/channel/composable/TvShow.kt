/*
 * Renders one row of a channel's show list as a clickable composable: a thin divider on top, then
 * the show title with an optional subtitle, and a small pager tab on the right. The
 * `currentlyActive` flag controls three things together: whether the subtitle appears, whether the
 * tab shows a string resource or the start time, and whether the tab is enabled. Two previews
 * render the active and inactive states.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channel.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.chips.pager_tab.PagerTabSmallItem

@Composable
fun TvShow(
    title: String,
    subtitle: String,
    timeStart: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    currentlyActive: Boolean = false
) {
    Column(
        modifier = Modifier.clickable { onClick() }.then(modifier)
    ) {
        HorizontalDivider(thickness = 0.5.dp, color = Colors.colorBackgroundSmoke)
        Row(
            modifier = Modifier
                .padding(vertical = Dimensions.spacing_l)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // In the row, the tab is measured first. The text column and the spacer then share the
            // leftover width 8:1. For example, 270dp left over gives 240dp for the text and 30dp
            // of gap.
            Column(modifier = Modifier.weight(8f)) {
                Text(title, style = TextStyles.titleH3Medium)

                // The subtitle is read only in the active state, so the inactive preview can pass
                // an empty one.
                if (currentlyActive) {
                    Text(
                        subtitle,
                        style = TextStyles.captionSmallTight.copy(Colors.colorTextTertiary),
                        modifier = Modifier.padding(top = Dimensions.spacing_s)
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            PagerTabSmallItem(
                label = if (currentlyActive) {
                    stringResource(R.string.currently_active_program_text)
                } else {
                    timeStart
                },
                isEnabled = currentlyActive,
            )
        }
    }
}

@PreviewComponent
@Composable
private fun TvShowActivePreview() {
    App {
        TvShow(
            title = "Первый канал",
            subtitle = "Доброе утро",
            timeStart = "9:17",
            onClick = {},
            currentlyActive = true
        )
    }
}


@PreviewComponent
@Composable
private fun TvShowNonActivePreview() {
    App {
        TvShow(
            title = "Первый канал",
            subtitle = "",
            timeStart = "9:17",
            onClick = {},
            currentlyActive = false
        )
    }
}
