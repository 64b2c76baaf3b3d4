/*
 * Renders the TV section screen: a top bar with a search field, a row of tabs from TvTabs driving
 * a horizontal pager of categories and favorites, and bottom action buttons. The public TvScreen
 * reduces the subscriber type to one flag and delegates to the internal overload, which holds the
 * search text, the selected tab and the pager state. A tab click updates the selected tab and
 * animates the pager, and a collector feeds the pager's current page back into the selected tab,
 * so the two agree whichever one moved first. Pages are matched to tabs by enum ordinal, so the
 * declaration order of TvTabs sets which page shows which content.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.calmelor.extensions.empty

import kotlinx.coroutines.launch

import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvCategory
import net.calmelor.feature.tv_impl.data.TvTabs
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.iconFavorites
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton
import net.calmelor.library.ui_kit.components.chips.pager_tab.PagerTabItem
import net.calmelor.library.ui_kit.components.lists.BasicListItem
import net.calmelor.feature.tv_impl.presentation.pages.channels.compose.ChannelListItem
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

/**
 * Public entry point, which hides the subscriber model from the rest of the screen. The
 * become-abonent button is shown for every abonentType except ABONENT, so passing ABONENT hides it
 * and any other value shows it.
 */
@Composable
fun TvScreen(
    favoritesList: List<TvChannel>,
    onCategoryItemClick: (TvCategory) -> Unit,
    abonentType: AbonentType,
    onPrimaryButtonCick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    startScreenState: TvTabs = TvTabs.CATEGORIES
) {
    TvScreen(
        favoritesList = favoritesList,
        onCategoryItemClick = onCategoryItemClick,
        needShowBecomeAbonentButton = abonentType != AbonentType.ABONENT,
        onPrimaryButtonClick = onPrimaryButtonCick,
        onSecondaryButtonClick = onSecondaryButtonClick,
        onBackClick = onBackClick,
        startScreenState = startScreenState,
    )
}

/**
 * Owns all UI state for the screen; callers supply data and callbacks only.
 */
@Composable
internal fun TvScreen(
    favoritesList: List<TvChannel>,
    onCategoryItemClick: (TvCategory) -> Unit,
    needShowBecomeAbonentButton: Boolean,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    startScreenState: TvTabs,
) {
    // Kept across recompositions and written only by the top bar's change callback.
    var searchQuery by remember { mutableStateOf(String.empty()) }
    // remember has no key, so startScreenState only seeds the first composition; passing a
    // different value later does not switch the tab.
    var selectedTab by remember { mutableStateOf(startScreenState) }
    // The page count equals the number of TvTabs entries, so every tab has a page at the index of
    // its ordinal, and the pager opens on the starting tab.
    val pagerState = rememberPagerState(
        initialPage = selectedTab.ordinal,
        pageCount = { TvTabs.entries.size },
    )
    // animateScrollToPage is a suspend function and the tab click handler is not, so the scroll is
    // launched in a scope tied to this composition.
    val scope = rememberCoroutineScope()

    App {
        Scaffold(
            topBar = {
                ChannelTopBar(
                    stringResource(R.string.categories_screen_title),
                    searchQuery,
                    { searchQuery = it },
                    { },
                    { },
                    onBackClick,
                )
            },
            bottomBar = {
                BottomButtons(
                    needShowBecomeAbonentButton,
                    onPrimaryButtonClick,
                    onSecondaryButtonClick,
                    modifier = Modifier
                        .padding(horizontal = Dimensions.spacing_l)
                        .padding(bottom = Dimensions.spacing_l)
                )
            }
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(vertical = Dimensions.spacing_l)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // selectedTab is set before the scroll starts, so the tab highlight changes at
                // once rather than waiting for the animation to finish.
                MainTabs(selectedTab) {
                    selectedTab = it
                    scope.launch { pagerState.animateScrollToPage(it.ordinal) }
                }

                // Keeps the selected tab in sync with swipes between pages
                LaunchedEffect(pagerState) {
                    // snapshotFlow emits each time currentPage changes, including after a user
                    // swipe. The lookup with first cannot fail, because pages run from 0 to
                    // entries.size minus 1 and each index is some entry's ordinal.
                    snapshotFlow { pagerState.currentPage }.collect { page ->
                        selectedTab = TvTabs.entries.first { it.ordinal == page }
                    }
                }

                // The pager lays out one page per index and asks this lambda for its content.
                HorizontalPager(state = pagerState) { pageIndex ->
                    when (pageIndex) {
                        // Any page whose index matches neither branch renders nothing, because the
                        // when has no else branch.
                        TvTabs.CATEGORIES.ordinal -> Categories(onCategoryItemClick)
                        TvTabs.FAVORITES.ordinal -> Favorites(favoritesList)
                    }
                }
            }
        }
    }
}

/**
 * Shows a centered placeholder when the list is empty and a lazy list of channel rows otherwise; a
 * channel without an icon URL gets an empty string in place of null.
 */
@Composable
private fun Favorites(list: List<TvChannel>) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        if (list.isEmpty()) {
            EmptyScreenPlug(
                label = stringResource(R.string.favorites_empty_screen_text),
                icon = iconFavorites,
                modifier = Modifier.align(Alignment.Center)
            )
        } else {
            // LazyColumn composes only the rows in view, so long favorites lists stay cheap to
            // display.
            LazyColumn {
                items(list) { item ->
                    ChannelListItem(
                        title = item.name,
                        iconUrl = item.iconUrl ?: String.empty(),
                        channelNumber = item.lcn,
                    )
                }
            }
        }
    }
}

/**
 * Draws one tab per TvTabs entry in declaration order, marking enabled the entry equal to the
 * current tab. It reports clicks and keeps no state, so the highlight changes only when the caller
 * passes a new value.
 */
@Composable
private fun MainTabs(
    tabs: TvTabs,
    onTabChange: (TvTabs) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(bottom = Dimensions.spacing_l)
            .padding(horizontal = Dimensions.spacing_l),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TvTabs.entries.forEach {
            PagerTabItem(
                label = stringResource(it.nameId),
                modifier = Modifier.padding(end = Dimensions.spacing_m),
                isEnabled = it == tabs,
                onClick = { onTabChange(it) },
            )
        }
    }
}

/**
 * Lists every TvCategory entry in a column with ordinary vertical scrolling, so all rows are
 * composed at once; a click passes the chosen category to the caller.
 */
@Composable
private fun Categories(onCategoryItemClick: (TvCategory) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TvCategory.entries.forEach {
            BasicListItem(
                title = stringResource(it.title),
                icon = it.icon,
                onClick = { onCategoryItemClick(it) },
            )
        }
    }
}

/**
 * The primary button appears only when the flag is true. The secondary button and the small
 * centered caption below it are always shown, so the column never renders empty.
 */
@Composable
fun BottomButtons(
    needShowBecomeAbonentButton: Boolean,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (needShowBecomeAbonentButton) {
            PrimaryButton(
                text = stringResource(CoreCommonUiR.string.become_abonent),
                onClick = onPrimaryButtonClick,
                modifier = Modifier
                    .padding(bottom = Dimensions.spacing_m)
                    .fillMaxWidth()
            )
        }
        SecondaryButton(
            text = stringResource(CoreCommonUiR.string.ask_questions_text),
            onClick = onSecondaryButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            modifier = Modifier
                .padding(top = Dimensions.spacing_m)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.tv_tab_peers_new),
            style = TextStyles.captionSmall.copy(Colors.colorTextSecondary),
            fontSize = Dimensions.font_size_xs,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Preview of the categories tab; ABONENT hides the primary button.
 */
@PreviewScreen
@Composable
private fun TvChannelCategoriesPreview() {
    App {
        TvScreen(
            favoritesList = emptyList(),
            onCategoryItemClick = {},
            abonentType = AbonentType.ABONENT,
            onPrimaryButtonCick = {},
            onSecondaryButtonClick = {},
            onBackClick = {},
            startScreenState = TvTabs.CATEGORIES,
        )
    }
}

/**
 * Preview opening on the favorites tab with an empty list, so the placeholder is drawn.
 */
@PreviewScreen
@Composable
private fun TvEmptyFavoriteChannelsPreview() {
    App {
        TvScreen(
            favoritesList = emptyList(),
            onCategoryItemClick = {},
            abonentType = AbonentType.ABONENT,
            onPrimaryButtonCick = {},
            onSecondaryButtonClick = {},
            onBackClick = {},
            startScreenState = TvTabs.FAVORITES,
        )
    }
}

/**
 * Also opens on the favorites tab with an empty list, so it draws the same placeholder as the
 * preview above.
 */
@PreviewScreen
@Composable
private fun TvFavoriteChannelsPreview() {
    App {
        TvScreen(
            favoritesList = emptyList(),
            onCategoryItemClick = {},
            abonentType = AbonentType.ABONENT,
            onPrimaryButtonCick = {},
            onSecondaryButtonClick = {},
            onBackClick = {},
            startScreenState = TvTabs.FAVORITES
        )
    }
}
