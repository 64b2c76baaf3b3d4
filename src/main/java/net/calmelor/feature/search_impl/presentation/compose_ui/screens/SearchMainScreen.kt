/*
 * Renders the search landing content once recommendations have loaded. It shows a chip row of
 * either query hints or search history, and an empty-result notice with a tappable support link
 * when hints arrive without recommended services. Below these come a titled three-column grid of
 * services and the first advertising banner block, if one exists. SearchMainScreen sends each tap
 * to caller callbacks, and buildAnnotatedWarningSubtitle builds the notice subtitle whose last
 * word becomes the link. A non-null searchHints drives every branch: it wins over the history list
 * and over the loaded recommendations list.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.AdvertisingContent
import net.calmelor.feature.search_impl.data.model.HintModel
import net.calmelor.feature.search_impl.data.model.SearchItemUi
import net.calmelor.feature.search_impl.presentation.compose_ui.preview_providers.MainScreenPreviewProvider
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.chips.pager_tab.PagerTabInverse
import net.calmelor.library.ui_kit.components.lists.ServiceItem
import net.calmelor.library.ui_kit.state.UiStateInterceptorComposable

/**
 * The content lambda receives recommendedList from the recommendations state. That list is shown
 * only when searchHints is null or its recommendedHints is empty, so a non-empty hint list hides
 * the loaded recommendations completely.
 */
@Composable
internal fun SearchMainScreen(
    historyList: SnapshotStateList<String>,
    recommendations: UIState<SnapshotStateList<SearchItemUi.SearchItemHint>>,
    searchHints: HintModel?,
    advertising: AdvertisingContent?,
    onSearchItemClick: (SearchItemUi) -> Unit,
    onTopItemsClick: (String, Boolean) -> Unit,
    bannerVisibility: Boolean,
    onBannerCLick: (String) -> Unit,
    onCloseBannerClick: (Boolean) -> Unit,
    onSupportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    UiStateInterceptorComposable(
        recommendations,
        {},
        modifier.fillMaxSize()
    ) { recommendedList ->
        Column {
            // The chip row is composed when either source has data. If searchHints is non-null but
            // its queryHints is empty, the row is still composed but holds no chips, because
            // history is never used as a fallback in that case.
            if (historyList.isNotEmpty() || searchHints != null) {
                // With two items per row and two lines, at most four chips are displayed and any
                // extra are dropped. For example, the preview's four query hints fill exactly two
                // rows of two. Arrangement.End pushes a lone chip in a row to the right edge.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.spacing_l,
                            top = Dimensions.spacing_m,
                            end = Dimensions.spacing_l
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
                    maxItemsInEachRow = 2,
                    maxLines = 2
                ) {
                    // Hints take precedence over history. The Boolean sent to onTopItemsClick is
                    // false for a hint chip and true for a history chip (see the history branch),
                    // so the caller can tell the sources apart.
                    if (searchHints != null) {
                        searchHints.queryHints.forEach { query ->
                            PagerTabInverse(
                                modifier = Modifier.padding(start = Dimensions.spacing_m),
                                title = query,
                                onClick = {
                                    onTopItemsClick(query, false)
                                }
                            )
                        }
                    } else {
                        historyList.forEach { historyItem ->
                            PagerTabInverse(
                                modifier = Modifier.padding(start = Dimensions.spacing_m),
                                title = historyItem,
                                onClick = {
                                    onTopItemsClick(historyItem, true)
                                }
                            )
                        }
                    }
                }
            }
            // The notice appears only when hints were returned with no recommended services. A
            // null searchHints never shows it, even if the loaded recommendations list is empty.
            if (searchHints != null && searchHints.recommendedHints.isEmpty()) {
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                        .padding(top = Dimensions.spacing_l),
                    text = stringResource(R.string.search_error_empty_title),
                    textAlign = TextAlign.Center,
                    style = TextStyles.titleH3
                )
                // The fixed 310.dp width limits the line length so the centred subtitle wraps
                // before reaching the screen edges.
                Text(
                    text = buildAnnotatedWarningSubtitle(onClick = onSupportClick),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                        .padding(top = Dimensions.spacing_s)
                        .width(310.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyles.captionSmall.copy(
                        color = Colors.colorTextTertiary
                    )
                )
            }
            Column(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = Dimensions.spacing_x),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title follows three cases. Hints with services use the search title, hints
                // without services use the empty-recommendations title, and no hints at all uses
                // the plain recommendations title.
                Text(
                    modifier = Modifier.padding(start = Dimensions.spacing_l),
                    text = if (searchHints != null && searchHints.recommendedHints.isNotEmpty())
                        stringResource(id = R.string.search_hints_title_search)
                    else if (searchHints != null && searchHints.recommendedHints.isEmpty()) {
                        stringResource(id = R.string.search_hints_title_recommendations_empty)
                    } else {
                        stringResource(id = R.string.search_hints_title_recommendations)
                    },
                    style = TextStyles.titleH3Medium,
                )
                // The grid always has three fixed columns. Its items come from the same condition
                // as the title, so the heading and the grid contents always match.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    contentPadding = PaddingValues(Dimensions.spacing_l),
                    verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
                    horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_m)
                ) {
                    if (searchHints != null && searchHints.recommendedHints.isNotEmpty()) {
                        // Hint items are converted with toSearchResult() before being passed to
                        // onSearchItemClick. Items from recommendedList are passed as they are.
                        items(searchHints.recommendedHints) { hint ->
                            ServiceItem(
                                text = hint.title,
                                iconUrl = hint.icon,
                                onClick = {
                                    onSearchItemClick(hint.toSearchResult())
                                }
                            )
                        }
                    } else {
                        // This branch also runs when hints exist but recommendedHints is empty. In
                        // that case the loaded recommendations appear under the empty-result
                        // notice and the empty-recommendations title.
                        items(recommendedList) { hint ->
                            ServiceItem(
                                text = hint.title,
                                iconUrl = hint.icon,
                                onClick = {
                                    onSearchItemClick(hint)
                                }
                            )
                        }
                    }
                }
            }
            // Only the first AdvertisingBannerBlock among the blocks is rendered, and any other
            // block types are ignored. A null advertising value or an absence of banner blocks
            // renders nothing here.
            advertising?.blocks
                ?.filterIsInstance<AdvertisingBannerBlock>()
                ?.firstOrNull()
                ?.Render(Modifier)
        }
    }
}

/**
 * The sample data has empty history, four query hints and no recommended hints. It therefore
 * exercises the hint chips, the empty-result notice, the empty-recommendations title and a grid
 * filled from the provider's list.
 */
@PreviewScreen
@Composable
private fun SearchMainScreenPreview(
    @PreviewParameter(MainScreenPreviewProvider::class) list: SnapshotStateList<SearchItemUi.SearchItemHint>,
) {
    App {
        SearchMainScreen(
            historyList = mutableStateListOf(),
            recommendations = UIState.Success(list),
            searchHints = HintModel(
                queryHints = mutableStateListOf(
                    "Оплатить интернет",
                    "Мой домофон",
                    "Видеонаблюдение",
                    "ТВ"
                ),
                recommendedHints = mutableStateListOf()
            ),
            advertising = null,
            onSearchItemClick = {},
            onTopItemsClick = { _, _ -> },
            onBannerCLick = {},
            onCloseBannerClick = {},
            bannerVisibility = false,
            onSupportClick = {},
        )
    }
}

/**
 * Builds the subtitle text and marks its final space-separated word as a link that calls onClick.
 * The colour style and the clickable annotation share one range, so the highlighted word is also
 * the part that responds to taps.
 */
@Composable
private fun buildAnnotatedWarningSubtitle(onClick: () -> Unit): AnnotatedString {
    val text = stringResource(id = R.string.search_empty_hints_subtitle)
    // Any punctuation attached to the final word stays part of linkText and is styled and
    // clickable with it.
    val linkText = text.split(" ").last()
    // For example, with the text "Contact support", linkText is "support" and lastWordIndex is 8.
    val lastWordIndex = text.indexOf(linkText)
    // Despite its name, this is the exclusive end offset rather than a length. In the same example
    // it is 7 + 8 = 15, which is the end of the string.
    val linkLength = linkText.length + lastWordIndex
    return buildAnnotatedString {
        append(text)
        addStyle(
            style = SpanStyle(
                color = Colors.colorBrandBlue
            ),
            start = lastWordIndex,
            end = linkLength
        )
        // The listener ignores the annotation it receives and only forwards the tap to onClick.
        val linkInteractionListener = LinkInteractionListener {
            onClick()
        }
        // The link uses the same start and end offsets as the colour style above, so the styled
        // word and the tappable range always cover the same characters.
        addLink(
            clickable = LinkAnnotation.Clickable(
                tag = "ClickableLinkTag",
                linkInteractionListener = linkInteractionListener
            ),
            start = lastWordIndex,
            end = linkLength
        )
    }
}
