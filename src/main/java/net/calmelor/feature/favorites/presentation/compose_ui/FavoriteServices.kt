/*
 * Draws the favourites section: a title row with an optional settings gear, then either a
 * four-column grid of the caller's favourite services or a shimmering placeholder grid. The caller
 * owns all state, so this code only reads the UI state and editor flag and reports taps through
 * two callbacks. Each grid cell is drawn by FavoriteService. A preview shows the section with
 * provider data inside the App wrapper.
 */
package net.calmelor.feature.favorites.presentation.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.favorites.presentation.compose_ui.preview_provider.FavoritesPreviewProvider
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconSettingsGearshape
import net.calmelor.library.ui_kit.internal.extensions.shimmer
import net.calmelor.library.ui_kit.models.ServiceUiModels

/**
 * Stateless: the same servicesState and isEditorVisible always produce the same layout. Taps on
 * the gear go to onSettingsClick, and taps on a cell go to onServiceClick with that cell's item.
 */
@Composable
fun FavoriteServices(
    servicesState: UIState<SnapshotStateList<ServiceUiModels.FavoriteServiceUi>>,
    isEditorVisible: Boolean,
    onSettingsClick: () -> Unit,
    onServiceClick: (ServiceUiModels.FavoriteServiceUi) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimensions.spacing_x, bottom = Dimensions.spacing_m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and gear share one Box and are aligned to opposite top corners, so they sit on
        // one row without a Row layout.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Dimensions.spacing_l),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(Alignment.TopStart),
                text = stringResource(R.string.favorites_label),
                style = TextStyles.titleH3
            )

            // The gear is left out of the composition entirely when the editor is hidden, so
            // onSettingsClick cannot fire then. Passing a null indication removes the visual press
            // feedback.
            if (isEditorVisible) {
                Image(
                    modifier = Modifier.align(Alignment.TopEnd)
                        .clickable(
                            indication = null,
                            interactionSource = MutableInteractionSource(),
                            onClick = onSettingsClick
                        ),
                    imageVector = IconSettingsGearshape,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = Colors.colorBackgroundSmoke),
                )
            }
        }

        // Every UIState other than Success, such as loading or failure, falls through to the
        // shimmer branch.
        if (servicesState is UIState.Success) {
            // The grid cannot scroll and is capped at 1100dp, so it never gets unbounded height
            // inside a scrolling parent. Any rows that fall below that cap are clipped rather than
            // reachable.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.heightIn(max = 1100.dp).padding(top = Dimensions.spacing_ms),
                verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
                userScrollEnabled = false,
            ) {
                // Items have no explicit key, so each cell is identified by its position in the
                // list.
                items(servicesState.data) { service ->
                    FavoriteService(service) {
                        onServiceClick(service)
                    }
                }
            }
        } else {
            // Four columns match the real grid's GridCells.Fixed(4). Three rows give a fixed
            // placeholder height whatever the eventual item count is.
            GridServicesShimmer(
                columns = 4,
                rows = 3,
                modifier = Modifier.shimmer()
            )
        }
    }
}

@PreviewComponent
@Composable
private fun FavoriteServicesPreview(
    @PreviewParameter(FavoritesPreviewProvider::class) services: SnapshotStateList<ServiceUiModels.FavoriteServiceUi>
) {
    // App supplies the theme context that the section's styles are drawn in.
    App {
        FavoriteServices(
            onServiceClick = {},
            onSettingsClick = {},
            servicesState = UIState.Success(services),
            isEditorVisible = true,
        )
    }
}
