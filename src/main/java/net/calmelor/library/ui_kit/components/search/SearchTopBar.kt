/*
 * Shows a top app bar that switches between a centered title with navigation and search buttons
 * (PLAIN) and an inline search field (SEARCH). The mode is local state seeded from initialMode,
 * and changeMode reports each switch through onModeChange before applying it. The query text is
 * not stored here: the field shows query and reports edits through onQueryChange, so the caller
 * must feed edits back, as the preview does. A supplied onCancelClick or onSearchIconClick
 * replaces the matching built-in mode switch.
 */
package net.calmelor.library.ui_kit.components.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * Поисковая панель.
 *
 * @param title Заголовок
 * @param query Строка запроса
 * @param onQueryChange Callback события изменения поискового запроса
 * @param onSearchClick Callback события нажатия на кнопку поиска
 * @param modifier Modifier
 * @param onCancelClick Callback события нажатия на кнопку отмены
 * @param onSearchIconClick Callback события нажатия на иконку поиска
 * @param initialMode Начальный режим поиска [TopBarMode]
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTopBar(
    title: String,
    query: String,
    onQueryChange: (query: String) -> Unit,
    onSearchClick: (query: String) -> Unit,
    onModeChange: (mode: TopBarMode) -> Unit,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    initialMode: TopBarMode = TopBarMode.PLAIN,
    onCancelClick: (() -> Unit)? = null,
    onSearchIconClick: (() -> Unit)? = null,
    isNeedFocus: Boolean = false,
    placeholder: String = String.empty(),
    onClearClick: (() -> Unit)? = null,
    cancelText: String? = null
) {
    // Seeded from initialMode only on first composition, so later values of initialMode are
    // ignored. Because this uses remember rather than rememberSaveable, the mode falls back to
    // initialMode when the bar leaves composition or the activity is recreated.
    var mode by remember {
        mutableStateOf(initialMode)
    }

    // Notifies the caller and switches the bar to the given mode
    fun changeMode(newMode: TopBarMode) {
        // The callback runs before the local state changes, so onModeChange hears of the new mode
        // while this bar still holds the old one.
        onModeChange.invoke(newMode)
        mode = newMode
    }

    // The caller's modifier sizes the whole Column, meaning the app bar and the divider together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = {
                Box(Modifier.fillMaxWidth()) {
                    // Both title variants share one Box and overlap while animating, so a mode
                    // switch cross-fades the search field and the title. Only the title also
                    // slides in vertically.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = mode == TopBarMode.SEARCH,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Cancel relies on the elvis applied to invoke's result. A supplied
                        // onCancelClick returns Unit, which is non-null, so changeMode is skipped:
                        // the bar stays in SEARCH and onModeChange does not fire. Only when
                        // onCancelClick is null does cancel return the bar to PLAIN. Every other
                        // event goes straight to the caller's callbacks.
                        SearchBar(
                            modifier = Modifier
                                .padding(
                                    start = Dimensions.spacing_m,
                                    end = Dimensions.spacing_x
                                ),
                            query = query,
                            onQueryChange = onQueryChange,
                            placeholder = placeholder,
                            cancelText = cancelText,
                            onSearchClick = onSearchClick,
                            onCancelClick = {
                                onCancelClick?.invoke() ?: changeMode(TopBarMode.PLAIN)
                            },
                            onClearClick = onClearClick,
                            isNeedFocus = isNeedFocus
                        )
                    }

                    androidx.compose.animation.AnimatedVisibility(
                        visible = mode == TopBarMode.PLAIN,
                        enter = fadeIn() + slideInVertically(),
                        exit = fadeOut()
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            text = title,
                            style = TextStyles.titleH3
                        )
                    }
                }
            },
            navigationIcon = {
                AnimatedVisibility(visible = mode == TopBarMode.PLAIN) {
                    // Shown only in PLAIN mode, so onNavigationClick cannot be reached while
                    // searching. The search action button is hidden in the same way, leaving just
                    // the search field in SEARCH mode.
                    IconButton(onClick = onNavigationClick) {
                        ComposableSingletonsSearchTopBar.lambda1()
                    }
                }
            },
            actions = {
                AnimatedVisibility(visible = mode == TopBarMode.PLAIN) {
                    // This follows the same pattern as cancel. A non-null onSearchIconClick fully
                    // replaces the switch to SEARCH, so the bar stays PLAIN unless that callback
                    // is null.
                    IconButton(onClick = {
                        onSearchIconClick?.invoke() ?: kotlin.run {
                            changeMode(TopBarMode.SEARCH)
                        }
                    }) {
                        ComposableSingletonsSearchTopBar.lambda2()
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        // Sits outside the animated content, so the 1 dp divider stays under the bar in both
        // modes.
        HorizontalDivider(thickness = 1.dp)
    }

}

@EditorPreviewComponent
@Composable
private fun ToolBarPreview() {
    // The query is held in state and written back through onQueryChange, so typing in the preview
    // updates the field. The preview starts in the default PLAIN mode, so the title shows until
    // the search icon is tapped.
    val query = remember { mutableStateOf("Златоуст") }

    App {
        SearchTopBar(
            title = "Все камеры",
            query = query.value,
            onQueryChange = {
                query.value = it
            },
            onSearchClick = {
            },
            onModeChange = {

            },
            onNavigationClick = {

            }
        )
    }
}
