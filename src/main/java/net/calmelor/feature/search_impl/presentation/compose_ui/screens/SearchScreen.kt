/*
 * Renders the search page: a top search bar whose text is held in local Compose state, and a body
 * that switches between a main page, a results list and an error page according to screenState.
 * Every edit to the text, whether typed, cleared or picked from a hint, goes through changeQuery
 * or addQuery. These update the local state first and then pass the new text to onQueryChange, so
 * the caller and the bar stay in step. Click handlers in the body read the current query when
 * clicked and forward it with the item to the caller's callbacks. Focus changes of the bar are
 * reported only after a short warm-up count.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.feature.search_impl.data.model.HintModel
import net.calmelor.feature.search_impl.data.model.SearchErrorType
import net.calmelor.feature.search_impl.data.model.SearchItemUi
import net.calmelor.feature.search_impl.data.model.SearchResult
import net.calmelor.feature.search_impl.presentation.compose_ui.preview_providers.MainScreenPreviewProvider
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.ui_kit.components.search.SearchTopBar
import net.calmelor.library.ui_kit.components.search.TopBarMode

@Composable
fun SearchScreen(
    searchResult: UIState<SnapshotStateList<SearchResult>>,
    hintsResult: HintModel?,
    historyResult: SnapshotStateList<String>,
    placeholder: String,
    errorState: SearchErrorType?,
    onQueryChange: (String) -> Unit,
    recommendations: UIState<SnapshotStateList<SearchItemUi.SearchItemHint>>,
    onBackClick: () -> Unit,
    onSearchClick: (String) -> Unit,
    onSearchItemClick: (SearchItemUi, String) -> Unit,
    onEmptyErrorButtonClick: () -> Unit,
    onApiErrorButtonClick: (SearchErrorType) -> Unit,
    onHintItemClick: (String, String, Boolean) -> Unit,
    onInputFocusChange: (Boolean, String) -> Unit,
    bannerVisibility: Boolean,
    onBannerCLick: (String) -> Unit,
    onCloseBannerClick: (Boolean) -> Unit,
    onSupportClick: () -> Unit,
    screenState: SearchScreenState = SearchScreenState.MAIN_PAGE
) {
    // The query lives only here and is not a parameter; remember keeps it across recompositions.
    // The lambdas below read query.value when they run, so they see the latest text rather than
    // the text from when they were created.
    var query = remember {
        mutableStateOf(String.empty())
    }
    // Counts the focus events that are swallowed; once it reaches 2 it is never incremented again,
    // so from the third event on every change is forwarded.
    val rememberStep = remember {
        mutableIntStateOf(0)
    }
    // Shared by the main page and the error page; the results page is given no advertising.
    val advertisingContent = rememberAdvertisingContent(screen = AdvertisingScreen.SEARCH)
    Scaffold(
        topBar = {
            SearchTopBar(
                title = String.empty(),
                modifier = Modifier.onFocusChanged { focus ->
                    // The first two focus events are only counted, later ones are reported
                    if (rememberStep.intValue == 2) {
                        // Reports the new focus flag together with the text present at that
                        // moment.
                        onInputFocusChange(focus.isFocused, query.value)
                    } else {
                        rememberStep.intValue += 1
                    }
                },
                query = query.value,
                onNavigationClick = { onBackClick() },
                onQueryChange = { changeQuery(onQueryChange, query, it) },
                initialMode = TopBarMode.SEARCH,
                onModeChange = { },
                onSearchClick = { onSearchClick(query.value) },
                onCancelClick = { onBackClick() },
                isNeedFocus = true,
                placeholder = placeholder,
                onClearClick = { changeQuery(onQueryChange, query, String.empty()) }
            )
        },

        ) {
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Picking a hint either completes the last word or replaces the whole query, and the
            // caller is told first, with the query as it was before the change. Example: the query
            // "new yo" with the hint "york" goes through addQuery and becomes "new york". The
            // query "kino " trims to "kino", which holds no space, so the hint name replaces it
            // outright.
            val clickedSearchItem: (String, Boolean) -> Unit = { name, isGroupHint ->
                onHintItemClick(name, query.value, isGroupHint)
                if (query.value.trim().contains(" ")) {
                    addQuery(onQueryChange, query, name)
                } else {
                    changeQuery(onQueryChange, query, name)
                }
            }

            when (screenState) {
                SearchScreenState.MAIN_PAGE -> {
                    SearchMainScreen(
                        historyList = historyResult,
                        recommendations = recommendations,
                        searchHints = hintsResult,
                        onSearchItemClick = { onSearchItemClick(it, query.value) },
                        onTopItemsClick = clickedSearchItem,
                        onBannerCLick = onBannerCLick,
                        onSupportClick = onSupportClick,
                        bannerVisibility = bannerVisibility,
                        advertising = advertisingContent.value,
                        onCloseBannerClick = onCloseBannerClick
                    )
                }

                SearchScreenState.SEARCH -> {
                    SearchResultScreen(
                        searchResult = searchResult,
                        onSearchItemClick = { onSearchItemClick(it, query.value) }
                    )
                }

                SearchScreenState.ERROR -> {
                    // A missing error type falls back to the generic one, both for the page shown
                    // and for the retry callback below.
                    val errorType = errorState ?: SearchErrorType.ERROR
                    // Retry first reports the error type, then reruns the search with the current
                    // query.
                    SearchErrorScreen(
                        type = errorType,
                        content = advertisingContent.value,
                        onEmptyErrorButtonCLick = onEmptyErrorButtonClick,
                        onApiErrorButtonClick = {
                            onApiErrorButtonClick.invoke(errorState ?: SearchErrorType.ERROR)
                            onSearchClick.invoke(query.value)
                        },
                        bannerVisibility = bannerVisibility,
                        onBannerClick = onBannerCLick,
                        onCloseBannerClick = onCloseBannerClick
                    )
                }
            }
        }
    }
}


// Replaces the last word of the query, or appends after a trailing space
private fun addQuery(
    onQueryChange: (String) -> Unit,
    query: MutableState<String>,
    itemName: String
) {
    // The regex matches either the final run of non-space characters or the empty position right
    // after a trailing space. Example: "new yo" with "york" becomes "new york", and "new " also
    // becomes "new york".
    query.value =
        query.value.replace(Regex("(\\S+|(?<=\\s))$"), itemName)
    // The caller receives the whole rewritten text, not just the item name.
    onQueryChange.invoke(query.value)
}

/**
 * Sets the local state before notifying, so later reads of query.value match what the caller was
 * given.
 */
private fun changeQuery(function: (String) -> Unit, value: MutableState<String>, item: String) {
    value.value = item
    function.invoke(item)
}


@Composable
@PreviewScreen
private fun SearchScreenPreview(
    @PreviewParameter(MainScreenPreviewProvider::class) data: SnapshotStateList<SearchItemUi.SearchItemHint>
) {
    App(Modifier) {
        // Shows the main page with no results, no hints, two history entries and callbacks that do
        // nothing.
        SearchScreen(
            searchResult = UIState.Success(
                mutableStateListOf()
            ),
            hintsResult = null,
            errorState = null,
            historyResult = mutableStateListOf("Кино", "Улицы онлайн"),
            placeholder = "",
            onQueryChange = {},
            recommendations = UIState.Success(data),
            onBackClick = {},
            onSearchClick = {},
            onSearchItemClick = { _, _ -> },
            onEmptyErrorButtonClick = {},
            onApiErrorButtonClick = {},
            onHintItemClick = { _, _, _ -> },
            onInputFocusChange = { _, _ -> },
            bannerVisibility = false,
            onBannerCLick = {},
            onCloseBannerClick = {},
            onSupportClick = {},
            screenState = SearchScreenState.MAIN_PAGE
        )
    }
}
