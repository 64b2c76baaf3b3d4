/*
 * Shows search results grouped into titled sections. The UIState is handed to
 * UiStateInterceptorComposable, whose content lambda receives the list of SearchResult groups and
 * fills a single LazyColumn. Each group adds a header text item followed by one clickable list
 * item per entry. A tap passes that entry's SearchItemUi back through onSearchItemClick. A private
 * preview wraps provider-supplied data in UIState.Success inside App.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import net.calmelor.feature.search_impl.data.model.SearchItemUi
import net.calmelor.feature.search_impl.data.model.SearchResult
import net.calmelor.feature.search_impl.presentation.compose_ui.preview_providers.SearchResultScreenProvider
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.lists.BasicListItem
import net.calmelor.library.ui_kit.state.UiStateInterceptorComposable

@Composable
fun SearchResultScreen(
    searchResult: UIState<SnapshotStateList<SearchResult>>,
    onSearchItemClick: (SearchItemUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    UiStateInterceptorComposable(
        searchResult,
        {},
        modifier = modifier.fillMaxWidth()
    ) { result ->
        LazyColumn {
            // The loop runs inside the LazyColumn builder, so each group's items are appended in
            // list order and every header appears directly above its own entries.
            result.forEach {
                // The header is added even when the group's searchItems list is empty, so such a
                // group shows a title with nothing under it.
                item {
                    Text(
                        text = it.title,
                        modifier = Modifier.padding(
                            start = Dimensions.spacing_l,
                            top = Dimensions.spacing_xl,
                            bottom = Dimensions.spacing_l,
                        ),
                        style = TextStyles.titleH3Medium
                    )
                }
                // Each entry becomes its own lazy item with a divider. For example, two groups of
                // three entries produce eight items: a header and three rows, twice.
                itemsIndexed(
                    items = it.searchItems
                ) { index, searchItem ->
                    BasicListItem(
                        title = searchItem.title,
                        subtitle = searchItem.subtitle,
                        iconUrl = searchItem.icon,
                        onClick = { onSearchItemClick(searchItem) },
                        showDivider = true
                    )
                }
            }
        }
    }
}

@PreviewScreen
@Composable
private fun SearchResultScreenPreview(
    @PreviewParameter(provider = SearchResultScreenProvider::class)
    result: SnapshotStateList<SearchResult>
) {
    App {
        // The data is wrapped in Success so the preview renders the result list.
        val state = UIState.Success(result)
        SearchResultScreen(
            searchResult = state,
            onSearchItemClick = {},
        )
    }
}
