/*
 * Shows a grouped catalogue of services that the user can switch between a grid view and a list
 * view, plus a shimmering placeholder for the loading state. The public ServicesByGroup takes a
 * UIState and, through AnimatedContent, picks one of three outcomes: nothing on failure,
 * ServicesByGroupsShimmer while loading, or the private ServicesByGroup overload once the grouped
 * map arrives. That overload holds the selected view type as local Compose state. A tab row
 * changes it and reports the change through onTrackEvent, and each map entry is drawn as a titled
 * section in the chosen layout. Item clicks go to onClick with the service and a source string.
 * The two previews compute a column count from the screen width and host the content inside a
 * LazyColumn.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui

import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.core.os.bundleOf

import com.calmelor.extensions.empty

import kotlin.math.ceil

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.services_impl.analytics.ServicesAnalyticsEvent
import net.calmelor.feature.services_impl.presentation.services.compose_ui.preview_provider.ServicesByGroupsProvider
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.service_icon.ServiceViewType
import net.calmelor.library.ui_kit.internal.extensions.shimmer
import net.calmelor.library.ui_kit.models.ServiceUiModels.AllServicesUi

/**
 * Placeholder for the loaded layout: a pair of fake tab labels above a grid skeleton of the
 * requested column count.
 */
@Composable
fun ServicesByGroupsShimmer(
    columns: Int,
    modifier: Modifier = Modifier,
) {
    // The shimmer modifier comes before the caller's modifier, so the whole column shimmers,
    // including any padding the caller adds.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = Dimensions.spacing_l),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Two placeholders, one per view tab: a 20x58dp label block over a 2dp line that
            // suggests the tab indicator.
            repeat(2) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .background(
                                color = Colors.colorBackgroundSmoke,
                                shape = RoundedCornerShape(6.dp),
                            )
                            .height(20.dp)
                            .width(58.dp)
                    )
                    Box(
                        modifier = Modifier
                            .background(
                                color = Colors.colorBackgroundSmoke,
                                shape = RoundedCornerShape(6.dp),
                            )
                            .height(2.dp)
                            .width(156.dp)
                    )
                }
            }
        }
        // The skeleton always shows four rows, however many services later load.
        GridServicesShimmer(
            columns = columns,
            rows = 4,
        )
    }
}

/**
 * Public entry point, and the only path to the private overload from outside this file. The
 * caller's modifier is applied to the animated container and is not passed down to the loaded
 * content.
 */
@Composable
fun ServicesByGroup(
    servicesState: UIState<Map<String, List<AllServicesUi>>>,
    columns: Int,
    onClick: (AllServicesUi, String) -> Unit,
    onTrackEvent: (BaseEvent, Bundle) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The suppression covers the lambda parameter below, which reuses the name servicesState for
    // the state being animated to, so each branch reads that state and not the outer one.
    @Suppress("SimpleNameShadowing")
    AnimatedContent(
        targetState = servicesState,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.Top)
            .then(modifier),
        label = String.empty()
    ) { servicesState ->
        when (servicesState) {
            is UIState.Failure -> {
                // При ошибке блок ничего не отображает
            }

            // Loading is matched as a single object, while Failure and Success are matched by type
            // because they carry data.
            UIState.Loading -> ServicesByGroupsShimmer(
                columns = columns,
            )

            is UIState.Success -> ServicesByGroup(
                servicesByGroup = servicesState.data,
                columns = columns,
                onClick = onClick,
                onTrackEvent = onTrackEvent,
            )
        }
    }
}

/**
 * Renders a loaded map of group title to services. Groups appear in the map's iteration order, and
 * each group's list order is kept.
 */
@Composable
private fun ServicesByGroup(
    servicesByGroup: Map<String, List<AllServicesUi>>,
    columns: Int,
    onClick: (AllServicesUi, String) -> Unit,
    onTrackEvent: (BaseEvent, Bundle) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts on GRID and is held with plain remember, so it resets to GRID whenever this
    // composable leaves composition, for example when the state goes back to Loading.
    var selectedTab by remember {
        mutableStateOf(ServiceViewType.GRID)
    }
    // The tab list is indexed by ordinal everywhere below, which works because enum entries are
    // listed in ordinal order.
    val tabs = ServiceViewType.entries
    // Each tab has its own interaction source, so press and hover interactions stay on the tab
    // that received them.
    val interactionSources = remember { tabs.map { MutableInteractionSource() } }
    // Lays out the tab row first, then one section per group, with spacingL between them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
        horizontalAlignment = Alignment.Start,
    ) {
        // The indicator is placed by selectedTab.ordinal, so its position comes from the same
        // state that decides the content layout.
        TabRow(
            selectedTabIndex = selectedTab.ordinal,
            modifier = Modifier.padding(bottom = Dimensions.spacing_m),
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = Colors.colorDarkPrimary,
            indicator = { tabPositions: List<TabPosition> ->
                with(TabRowDefaults) {
                    // Slides under the selected tab's position and is narrowed by spacingL on each
                    // side before clipping to rounded corners.
                    SecondaryIndicator(
                        modifier = Modifier
                            .tabIndicatorOffset(tabPositions[selectedTab.ordinal])
                            .padding(horizontal = Dimensions.spacing_l)
                            .clip(RoundedCornerShape(Dimensions.spacing_s)),
                        color = Colors.colorBrandBlue,
                    )
                }
            },
            divider = {
                // Пустое содержимое, чтобы убрать разделитель
            },
            tabs = {
                tabs.forEachIndexed { index: Int, tabValue: ServiceViewType ->
                    val isSelected: Boolean = selectedTab.ordinal == index
                    // Remembered per index and onTrackEvent, so a new callback is built only when
                    // the tracker changes, not on every recomposition.
                    val onTabClick = remember(tabs, index, onTrackEvent) {
                        {
                            // The state is set before the event is built, so the when below reads
                            // the newly chosen tab. Clicking the tab that is already selected
                            // still sends an event.
                            selectedTab = tabs[index]
                            // Analytics labels map GRID to "bar" and LIST to "list". Because the
                            // when is an exhaustive expression, ServiceViewType has exactly these
                            // two entries.
                            onTrackEvent(
                                ServicesAnalyticsEvent.SERVICES_SCREEN_TAB_CLICK,
                                bundleOf(
                                    "tab_type" to
                                            when (selectedTab) {
                                                ServiceViewType.GRID -> "bar"
                                                ServiceViewType.LIST -> "list"
                                            }
                                ),
                            )
                        }
                    }
                    // Text colour is worked out separately inside content: titleH3's own colour
                    // when this tab is selected, colorTextSecondary otherwise.
                    Tab(
                        selected = isSelected,
                        onClick = onTabClick,
                        modifier = Modifier
                            .padding(
                                top = 12.dp,
                                bottom = 6.dp
                            )
                            .padding(
                                horizontal = 18.dp,
                            ),
                        selectedContentColor = MaterialTheme.colorScheme.background,
                        interactionSource = interactionSources[index],
                        content = {
                            Text(
                                text = stringResource(tabValue.resTitleId),
                                style = TextStyles.titleH3.copy(
                                    color = if (selectedTab.ordinal == index) TextStyles.titleH3.color else Colors.colorTextSecondary
                                ),
                            )
                        },
                    )
                }
            },
        )
        // Each entry becomes a padded column with the group title above its services. An empty
        // service list still shows its title.
        servicesByGroup.forEach { (group: String, services: List<AllServicesUi>) ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.spacing_m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = group,
                    modifier = Modifier
                        .padding(start = Dimensions.spacing_m, bottom = Dimensions.spacing_l),
                    style = TextStyles.titleH3,
                )
                // Both branches share the same groups. Only the item layout and the source string
                // passed to onClick differ.
                when (selectedTab) {
                    ServiceViewType.GRID -> {
                        // Rows are rounded up so that a partial last row fits. For example, 7
                        // services in 4 columns gives ceil(1.75) = 2 rows, and an empty list gives
                        // 0 rows and a zero-height grid.
                        val rows = ceil(services.size.toFloat().div(columns)).toInt()
                        // The grid gets an explicit height because it has scrolling turned off and
                        // can sit inside a scrolling parent, as in the previews. Each row reserves
                        // serviceItemHeight plus one spacingL gap.
                        val height = rows.times(serviceItemHeight + Dimensions.spacing_l)
                        // Scrolling is off, so every item must fit within the computed height. A
                        // row count that is too small would clip items instead of letting them
                        // scroll.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(columns),
                            modifier = Modifier.height(height),
                            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
                            userScrollEnabled = false,
                        ) {
                            // The index is used to look the service up again in the click
                            // callback. It points at the same element as service.
                            itemsIndexed(
                                items = services,
                            ) { index: Int, service: AllServicesUi ->
                                val onItemClick = remember(onClick, services, index) {
                                    {
                                        // Grid clicks are reported with the source "tab", which
                                        // differs from the "bar" label the tab analytics use for
                                        // this same view.
                                        onClick(
                                            services[index],
                                            "tab",
                                        )
                                    }
                                }
                                // ServiceGridItemUi gets the service and the remembered click
                                // lambda. Its sizing is expected to agree with serviceItemHeight
                                // used above.
                                ServiceGridItemUi(
                                    serviceUi = service,
                                    onClick = onItemClick,
                                )
                            }
                        }
                    }

                    // Items are emitted in a plain loop inside the column, not lazily, so every
                    // service in the group is composed at once.
                    ServiceViewType.LIST -> {
                        // Each item's callback is remembered per service and onClick, so items
                        // keep stable lambdas across recompositions.
                        services.forEach { service: AllServicesUi ->
                            val onItemClick = remember(onClick, service) {
                                {
                                    // List clicks are reported with the source "list".
                                    onClick(
                                        service,
                                        "list",
                                    )
                                }
                            }
                            // Bottom padding of spacingM separates list rows, since this column
                            // has no spacedBy arrangement.
                            ServiceListItemUi(
                                serviceUi = service,
                                onClick = onItemClick,
                                modifier = Modifier.padding(bottom = Dimensions.spacing_m),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Design-time preview of the loaded layout, fed grouped data by ServicesByGroupsProvider.
 */
@EditorPreviewComponent
@Composable
private fun ServiceByGroupPreview(
    @PreviewParameter(ServicesByGroupsProvider::class)
    servicesByGroups: Map<String, List<AllServicesUi>>,
) {
    // Whole columns that fit the screen width: Dp divided by Dp gives a Float, and toInt truncates
    // it. A 360dp screen with an 80dp item-plus-gap slot gives 4.5, so 4 columns.
    val columns = LocalConfiguration.current.screenWidthDp.dp
        .div(serviceItemWidth + Dimensions.spacing_m).toInt()
    App {
        // Hosting inside a lazy item mimics a scrolling parent, which is why the grid needs its
        // explicit height.
        LazyColumn {
            // Calls the private overload directly, skipping the UIState wrapper and its animation.
            item {
                ServicesByGroup(
                    servicesByGroup = servicesByGroups,
                    columns = columns,
                    onClick = { _, _ -> },
                    onTrackEvent = { _, _ -> },
                )
            }
        }
    }
}

@EditorPreviewComponent
@Composable
private fun ServiceByGroupShimmerPreview() {
    // Uses the same column formula as the loaded preview, so the skeleton matches its width.
    val columns = LocalConfiguration.current.screenWidthDp.dp
        .div(serviceItemWidth + Dimensions.spacing_m).toInt()
    App {
        LazyColumn {
            item {
                // Goes through the public entry point with Loading, so the preview covers the
                // AnimatedContent branch that draws the shimmer.
                ServicesByGroup(
                    servicesState = UIState.Loading,
                    columns = columns,
                    onClick = { _, _ -> },
                    onTrackEvent = { _, _ -> },
                )
            }
        }
    }
}
