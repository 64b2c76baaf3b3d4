/*
 * Renders a TV channel list screen with a search top bar, a bottom button bar and a body driven by
 * a UIState of channels. TvChannelsScreen passes every argument unchanged to the private
 * TvChannelsScreenContent. That function keeps the search text and the list scroll position, and
 * wraps the body in UiStateInterceptor. The interceptor shows an error or loading screen for
 * Failure or Loading, and hands the channel list to the content lambda only on Success. A
 * successful but empty list shows the error screen as well.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channels.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calmelor.extensions.empty
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.feature.tv_impl.presentation.pages.categories.composable.BottomButtons
import net.calmelor.feature.tv_impl.presentation.pages.categories.composable.ChannelTopBar
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.ui_kit.components.screen_states.error_screen.ErrorScreen
import net.calmelor.library.ui_kit.components.screen_states.loading_state.LoadingScreen
import net.calmelor.library.ui_kit.components.scroll.ScrollBar

/**
 * Sample channels used only by the preview at the end of the file; the third entry has a much
 * longer name than the others.
 */
private val testList = listOf(
        TvChannel(2, "Тест", "", 3, 3, 3, "", 2, 0, "", true, true, ""),
        TvChannel(2, "Тест", "", 3, 3, 3, "", 2, 0, "", true, true, ""),
        TvChannel(2, "Канал с Очень длинным названием", "", 3, 3, 3, "", 2, 0, "", true, true, "")
)


/**
 * Public entry point; it adds no state or logic of its own, so callers supply the channel state
 * and every click handler.
 */
@Composable
fun TvChannelsScreen(
    @StringRes categoryName: Int,
    channelsState: UIState<List<TvChannel>>,
    needShowBecomeAbonentButton: Boolean,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onBackClick: () -> Unit,
){
    TvChannelsScreenContent(
        categoryName = categoryName,
        channelsState = channelsState,
        needShowBecomeAbonentButton = needShowBecomeAbonentButton,
        onPrimaryButtonClick = onPrimaryButtonClick,
        onSecondaryButtonClick = onSecondaryButtonClick,
        onBackClick = onBackClick
    )
}

@Composable
private fun TvChannelsScreenContent(
    @StringRes categoryName: Int,
    channelsState: UIState<List<TvChannel>>,
    needShowBecomeAbonentButton: Boolean,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onBackClick: () -> Unit,
){

    // remember keeps the query only across recompositions, not across activity recreation. Each
    // change the top bar reports is written here, and the bar then recomposes with the new text.
    val searchState = remember {
        mutableStateOf(String.empty())
    }

    // The state is created above the UIState switch, so a new Success list keeps the same scroll
    // position. It is shared by the LazyColumn and the ScrollBar so the bar follows the list.
    val listState = rememberLazyListState()

    App {
        Scaffold(
            topBar = {
                ChannelTopBar(
                    title = stringResource(categoryName),
                    query = searchState.value,
                    onQueryChange = { searchState.value = it },
                    onSearchClick = {},
                    onModeChange = {},
                    onNavigationClick = onBackClick
                )
            },
            bottomBar = {
                BottomButtons(
                    needShowBecomeAbonentButton = needShowBecomeAbonentButton,
                    onPrimaryButtonClick = onPrimaryButtonClick,
                    onSecondaryButtonClick = onSecondaryButtonClick,
                    modifier = Modifier
                        .padding(horizontal = Dimensions.spacing_l)
                        .padding(bottom = Dimensions.spacing_l),
                )
            }
        ) { padding ->
            UiStateInterceptor(
                uiState = channelsState,
                modifier = Modifier
                    .padding(padding)
                    .fillMaxWidth()
            ) { channels ->

                if(channels.isNotEmpty()) {
                    // This runs inside the Box of UiStateInterceptor, so the list and the
                    // ScrollBar after it are stacked in that Box.
                    LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(horizontal = Dimensions.spacing_l)
                    ) {
                        // Items have no key, so they are identified by position. A null iconUrl
                        // becomes an empty string, and lcn is shown as the channel number.
                        items(channels) { channel ->
                            ChannelListItem(
                                title = channel.name,
                                iconUrl = channel.iconUrl ?: String.empty(),
                                channelNumber = channel.lcn
                            )
                        }
                    }

                    // hidable = false is passed to the ScrollBar for as long as the list is on
                    // screen.
                    ScrollBar(
                        lazyListState = listState,
                        hidable = false,
                    )
                } else {
                    // An empty Success list gets the same ErrorScreen as a Failure state.
                    ErrorScreen()
                }
            }
        }
    }
}

/**
 * Only the Success branch calls content, so content always receives loaded data. The modifier goes
 * on the Box, so the scaffold padding applies to the loading and error screens too.
 */
@Composable
fun UiStateInterceptor(
    uiState: UIState<List<TvChannel>>,
    modifier: Modifier = Modifier,
    content: @Composable (List<TvChannel>) -> Unit,
) {
    Box(modifier = modifier) {
        when(uiState) {
            is UIState.Failure -> ErrorScreen()
            is UIState.Loading -> LoadingScreen()
            is UIState.Success -> content(uiState.data)
        }
    }
}


/**
 * Previews the Success state with the extra button shown and all callbacks doing nothing.
 */
@PreviewScreen
@Composable
private fun TvChannelsScreenPreview() {
    App {
            TvChannelsScreenContent(
                categoryName = R.string.category_all,
                channelsState = UIState.Success(testList),
                needShowBecomeAbonentButton = true,
                onPrimaryButtonClick = { },
                onSecondaryButtonClick = { },
                onBackClick = {},
            )
    }
}
