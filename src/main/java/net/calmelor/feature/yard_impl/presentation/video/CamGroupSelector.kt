/*
 * Shows a titled, vertically scrolling list of report groups built with Jetpack Compose, and
 * reports which one the user taps. Each ReportInfo in groups becomes one clickable row showing its
 * name and an arrow, and a tap passes that entry's uuid to onGroupSelect. The component keeps no
 * state of its own, so the caller owns the list and decides what a selection does. A preview at
 * the end renders it with two sample groups.
 */
package net.calmelor.feature.yard_impl.presentation.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.iconArrowRight
import net.calmelor.skyplayer.models.ReportInfo

/**
 * If groups is empty, only the title is drawn. If two entries share a uuid, tapping either one
 * sends the same id.
 */
@Composable
fun CamGroupSelector(
    groups: List<ReportInfo>,
    onGroupSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so its own size or padding is applied before
    // the full width and the spacing below.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Dimensions.spacing_l,
                top = Dimensions.spacing_m,
                end = Dimensions.spacing_l,
                bottom = Dimensions.spacing_xxl
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.yard_video_report_group_selector_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.spacing_x),
            textAlign = TextAlign.Center,
            style = TextStyles.titleH3.copy(
                fontWeight = FontWeight.SemiBold
            ),
        )
        // This must not sit inside a parent that scrolls vertically without a bounded height,
        // because LazyColumn throws when its height constraint is infinite.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_xl),
        ) {
            // No key is given, so rows are tracked by their position in the list, not by uuid.
            items(
                items = groups,
            ) { group ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onGroupSelect(group.uuid) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the name take all the width the icon does not use. That
                    // keeps the arrow at the end edge, and a long name wraps instead of pushing
                    // the arrow out.
                    Text(
                        text = group.name,
                        modifier = Modifier.weight(1f),
                        style = TextStyles.titleH3Medium
                    )
                    // The arrow is decorative, so it has a null contentDescription. The clickable
                    // row itself carries the action.
                    Icon(
                        imageVector = iconArrowRight,
                        contentDescription = null,
                        tint = Colors.colorBackgroundSmoke
                    )
                }
            }
        }
    }
}

@PreviewScreen
@Composable
private fun CamGroupSelectorPreview() = App {
    CamGroupSelector(
        groups = listOf(
            ReportInfo(name = "Все камеры", uuid = "group-1"),
            ReportInfo(name = "Подъезд 1", uuid = "group-2")
        ),
        onGroupSelect = {},
    )
}
