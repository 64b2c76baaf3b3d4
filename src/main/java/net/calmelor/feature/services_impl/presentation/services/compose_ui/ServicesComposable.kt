/*
 * Collects three StateFlows of ServicesNewViewModel (address, important services, services by
 * group) and reads isRefreshing, hasProfileAddress and isSearchBarShowed directly from it. One
 * column count, computed from the screen width, is passed to both service sections so their grids
 * share it. The scroll position is remembered locally with rememberScrollState.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.calmelor.feature.services_impl.presentation.services.ServicesNewViewModel
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * The new services screen: a toolbar with the current address (its alias first) and the search
 * icon, the important services grid and the services by group; pulling down refreshes the
 * services. Clicks go to the view model's handlers, which the fragment installs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ServicesComposable(
    viewModel: ServicesNewViewModel,
    modifier: Modifier = Modifier,
) {
    // collectAsState starts from each flow's current value, so the first frame already has data to
    // draw.
    val address by viewModel.address.collectAsState()
    val importantServices by viewModel.importantServices.collectAsState()
    val servicesByGroup by viewModel.servicesByGroup.collectAsState()
    // As many columns as whole service cells fit into the screen width, at least one.
    val columns = (LocalConfiguration.current.screenWidthDp.dp / (serviceItemWidth + Dimensions.spacing_m))
        .toInt()
        .coerceAtLeast(1)

    // The spinner is shown while viewModel.isRefreshing is true; a pull asks for a reload with
    // needServiceLoad true.
    PullToRefreshBox(
        isRefreshing = viewModel.isRefreshing,
        onRefresh = { viewModel.refresh(needServiceLoad = true) },
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
    ) {
        // The toolbar row is the first child of this scrolling column, so it scrolls away with the
        // sections.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.spacing_l, vertical = Dimensions.spacing_m),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the title block the remaining width, pushing the search icon to
                // the right end; the whole block is one click target.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { viewModel.onToolbarClick() },
                ) {
                    Text(text = stringResource(com.calmelor.lk.R.string.services_title), style = TextStyles.titleH2)
                    // Shown only with a profile address; the alias wins whenever it is non-null,
                    // even if empty.
                    if (viewModel.hasProfileAddress) {
                        Text(text = address.alias ?: address.address)
                    }
                }
                // The icon has its own click target, apart from the title block.
                if (viewModel.isSearchBarShowed) {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = stringResource(net.calmelor.android.library.core_common_ui.R.string.search),
                        modifier = Modifier.clickable { viewModel.onSearchIconClick() },
                    )
                }
            }
            // Reports the clicked item together with its group title.
            ImportantServices(
                servicesState = importantServices,
                columns = columns,
                onClick = { item, groupTitle -> viewModel.onServiceClick(item, groupTitle) },
            )
            // Reports clicks with a view type, and analytics events with their parameters through
            // trackEvent.
            ServicesByGroup(
                servicesState = servicesByGroup,
                columns = columns,
                onClick = { item, viewType -> viewModel.onServiceClick(item, viewType) },
                onTrackEvent = { event, params -> viewModel.trackEvent(event, params) },
            )
        }
    }
}
