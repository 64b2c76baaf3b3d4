/*
 * Shows a block of "important services" that switches between a loading placeholder and a titled
 * grid, depending on a UIState the caller supplies. ImportantServices picks the branch inside
 * AnimatedContent: Loading draws GridServicesShimmer, and Success passes the list to GridServices.
 * The item click goes back to the caller together with the title's text. GridServices gives its
 * lazy grid a fixed height worked out from the item count and the column count. The two previews
 * build their column count from the screen width.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.calmelor.extensions.empty

import kotlin.math.ceil

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.services_impl.presentation.services.compose_ui.preview_provider.ImportantServicesPreviewProvider
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.internal.extensions.shimmer
import net.calmelor.library.ui_kit.models.ServiceUiModels.AllServicesUi

@Composable
fun ImportantServices(
    servicesState: UIState<SnapshotStateList<AllServicesUi>>,
    columns: Int,
    onClick: (item: AllServicesUi, groupTitle: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The title is built once and shared by both uses: it is shown as the grid heading, and its
    // plain text is passed as groupTitle on every click.
    val title = AnnotatedString(stringResource(R.string.important_services_title))

    // A new servicesState value starts a content transition. The caller's modifier is chained
    // after fillMaxWidth and the top-aligned wrapContentHeight, so it cannot undo them.
    AnimatedContent(
        targetState = servicesState,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .then(modifier),
        label = String.empty()
    ) { uiState ->
        when (uiState) {
            // Loading shows exactly one placeholder row with `columns` cells. The shimmer effect
            // comes in through the modifier parameter, which GridServicesShimmer appends after its
            // own horizontal padding.
            UIState.Loading -> GridServicesShimmer(
                columns = columns,
                rows = 1,
                modifier = Modifier.shimmer()
            )
            is UIState.Success -> {
                // The grid only reports the item, so this lambda adds the title text to satisfy
                // the two-argument callback.
                GridServices(
                    list = uiState.data,
                    title = title,
                    columns = columns,
                    onClick = {
                        onClick(it, title.text)
                    }
                )
            }
            is UIState.Failure -> {

            }
        }
    }
}


/**
 * Draws grey placeholder blocks: a heading bar, then `rows` rows of `columns` cells, each
 * serviceItemWidth × serviceItemHeight. With zero rows or columns, only the heading bar is drawn.
 */
@Composable
fun GridServicesShimmer(
    columns: Int,
    rows: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Dimensions.spacing_l)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l)
    ) {
        // The empty Text still takes up one line of height, which makes a bar. Padding comes
        // before background, so the grey starts 6dp in: 85dp − 6dp = 79dp of visible bar.
        Text(
            text = String.empty(),
            modifier = Modifier
                .width(85.dp)
                .padding(start = 6.dp)
                .background(
                    color = Colors.colorBackgroundSmoke,
                    shape = RoundedCornerShape(6.dp)
                ),
        )

        repeat(rows) {
            // SpaceAround spreads the cells over the full width, so the placeholder spacing can
            // differ from the real grid's fixed spacing_xs gaps.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                repeat(columns) {
                    Column(
                        modifier = Modifier.size(serviceItemWidth, serviceItemHeight),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {

                        // The 20dp clip bounds the 6dp-cornered background, so the visible icon
                        // square has 20dp rounded corners.
                        Box(
                            modifier = Modifier
                                .size(64.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .background(
                                    color = Colors.colorBackgroundSmoke,
                                    shape = RoundedCornerShape(6.dp)
                                )
                        )

                        // Background comes before the top padding, so the grey block also covers
                        // the spacing_m padding above the captionSmall line.
                        Text(
                            text = String.empty(),
                            modifier = Modifier
                                .width(80.dp)
                                .background(
                                    color = Colors.colorBackgroundSmoke,
                                    shape = RoundedCornerShape(6.dp)
                                )
                                .padding(top = Dimensions.spacing_m),
                            style = TextStyles.captionSmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the heading and then a fixed-column grid of ServiceGridItemUi cells. columns must be
 * positive, because GridCells.Fixed rejects a count of zero or less.
 */
@Composable
private fun GridServices(
    list: SnapshotStateList<AllServicesUi>,
    title: AnnotatedString,
    columns: Int,
    onClick: (item: AllServicesUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // Fixed grid height so that all rows fit without inner scrolling
    val height =
        (ceil((list.size.toFloat()).div(columns)).toInt().times(serviceItemHeight + Dimensions.spacing_m)) +
            Dimensions.spacing_ms + Dimensions.spacing_xl
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
    ) {
        // The heading sits outside the grid, so its height is not part of the computed grid
        // height.
        Text(
            text = title,
            modifier = Modifier.padding(
                start = Dimensions.spacing_l,
                bottom = Dimensions.spacing_s
            ),
            style = TextStyles.titleH2
        )

        // The height comes from the line above. With 7 items and 4 columns, ceil(7 / 4) = 2 rows,
        // so the grid is 2 × (serviceItemHeight + spacing_m) tall, plus the top and bottom content
        // padding. An empty list gives only the padding.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.height(height),
            contentPadding = PaddingValues(
                start = 0.dp,
                top = Dimensions.spacing_ms,
                end = 0.dp,
                bottom = Dimensions.spacing_xl
            ),
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_xs),
        ) {

            // Reading the SnapshotStateList here means adding or removing items recomposes the
            // grid. Each cell's lambda captures its own item.
            items(list) { ui ->
                ServiceGridItemUi(
                    serviceUi = ui,
                    onClick = {
                        onClick(ui)
                    }
                )
            }
        }
    }
}

/**
 * Renders GridServices directly for each list from ImportantServicesPreviewProvider. This skips
 * UIState and AnimatedContent, so only the Success layout is shown.
 */
@EditorPreviewComponent
@Composable
private fun ImportantServicesPreview(
    @PreviewParameter(ImportantServicesPreviewProvider::class) list: SnapshotStateList<AllServicesUi>
) {
    // Number of items that fit into the screen width
    val columns = (LocalConfiguration.current.screenWidthDp.dp / (serviceItemWidth + Dimensions.spacing_m)).toInt()
    App {

        val title = AnnotatedString("Самое важно")
        GridServices(
            list = list,
            title = title,
            columns = columns,
            onClick = {}
        )
    }
}

@EditorPreviewComponent
@Composable
private fun GridServicesShimmerPreview() {
    // toInt truncates the ratio. For example, if serviceItemWidth + spacing_m were 90dp, a
    // 360dp-wide screen would give 4 columns, and 350dp would give 3.
    val columns = (LocalConfiguration.current.screenWidthDp.dp / (serviceItemWidth + Dimensions.spacing_m)).toInt()
    App {
        // Uses the same arguments as the Loading branch of ImportantServices (one row, shimmer
        // modifier), so it previews exactly what users see while loading.
        GridServicesShimmer(
            columns = columns,
            rows = 1,
            modifier = Modifier.shimmer()
        )
    }
}
