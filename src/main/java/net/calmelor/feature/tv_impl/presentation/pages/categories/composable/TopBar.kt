/*
 * Draws a channel-list top bar that switches between a plain mode, with a centred title, back
 * arrow and search button, and a search mode, with an editable query field and a cancel label.
 * ChannelTopBar keeps the current mode in remembered state and sends every switch through
 * changeMode, which tells the caller first and then updates the local state. The query text is not
 * stored here: SearchBar receives it and reports edits through onQueryChange, so the caller must
 * feed the new value back for typing to appear. Search runs from the keyboard's search action or
 * from the magnifier icon, and both pass the current query.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconSearch

/**
 * The title, navigation icon and actions each show or hide based on topBarMode. In SEARCH only the
 * search field is visible; in PLAIN the title, back arrow and search button are visible.
 */
@Composable
@Suppress("LongMethod")
fun ChannelTopBar(
    title: String,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearchClick: (String) -> Unit,
    onModeChange: (TopBarMode) -> Unit,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    initialMode: TopBarMode = TopBarMode.PLAIN
) {
    // The remember has no key, so initialMode is read only on the first composition and later
    // changes to it are ignored. The pair splits the MutableState into its value and its setter.
    val (topBarMode, setTopBarMode) = remember { mutableStateOf(initialMode) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Both title children sit in the same Box, so on a switch one fades out while
                    // the other fades in over the same spot.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = topBarMode == TopBarMode.SEARCH,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Cancel goes through changeMode, so the caller also hears about the
                        // return to PLAIN.
                        SearchBar(
                            query = query,
                            onQueryChange = onQueryChange,
                            onCancelClick = { changeMode(onModeChange, setTopBarMode, TopBarMode.PLAIN) },
                            onSearchClick = onSearchClick,
                            modifier = Modifier.padding(start = 8.dp, end = 24.dp)
                        )
                    }

                    androidx.compose.animation.AnimatedVisibility(
                        visible = topBarMode == TopBarMode.PLAIN,
                        enter = fadeIn() + slideInVertically(),
                        exit = fadeOut()
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
                            text = title,
                            textAlign = TextAlign.Center,
                            style = TextStyles.titleH3
                        )
                    }
                }
            },
            navigationIcon = {
                AnimatedVisibility(visible = topBarMode == TopBarMode.PLAIN) {
                    // Back navigation is shown only in PLAIN; in SEARCH the cancel label is the
                    // way out.
                    IconButton(onClick = onNavigationClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            },
            actions = {
                // Uses the column's visibility animation rather than the row's
                this@Column.AnimatedVisibility(visible = topBarMode == TopBarMode.PLAIN) {
                    // Switching to SEARCH brings SearchBar into composition, where its
                    // LaunchedEffect requests focus for the field.
                    IconButton(onClick = { changeMode(onModeChange, setTopBarMode, TopBarMode.SEARCH) }) {
                        Icon(
                            imageVector = IconSearch,
                            contentDescription = null
                        )
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.background
            )
        )

        // The divider sits outside the animated parts, so it stays visible in both modes.
        HorizontalDivider(thickness = 1.dp)
    }
}

/**
 * onModeChange runs before the local setter, so if the callback throws, the local mode stays
 * unchanged.
 */
private fun changeMode(
    onModeChange: (TopBarMode) -> Unit,
    setTopBarMode: (TopBarMode) -> Unit,
    mode: TopBarMode
) {
    onModeChange(mode)
    setTopBarMode(mode)
}

@Composable
@Suppress("LongMethod")
private fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onCancelClick: () -> Unit,
    onSearchClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = String.empty()
) {
    // The cancel label and the magnifier icon in the decoration box share this one interaction
    // source, and both set indication to null, so neither shows a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, this runs once each time SearchBar enters composition. AnimatedVisibility
    // drops the content after hiding it, so every switch to SEARCH requests focus again.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters: the clip rounds the background, the padding then insets the text
        // within it, and weight(1f) gives the field whatever width the cancel label leaves.
        BasicTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .clip(RoundedCornerShape(10.dp))
                .background(Colors.colorBackgroundSecondary)
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .weight(1f),
            textStyle = TextStyles.captionSmallTight.copy(
                color = Colors.colorBackgroundInverted
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = { onSearchClick(query) }
            ),
            singleLine = true,
            decorationBox = { innerTextField ->
                SearchBarDecorationBox(
                    innerTextField = innerTextField,
                    query = query,
                    interactionSource = interactionSource,
                    onSearchClick = onSearchClick,
                    onClearClick = { onQueryChange(String.empty()) },
                    placeholder = placeholder
                )
            }
        )

        // Cancel only switches the mode back to PLAIN and does not clear the query, which stays
        // with the caller.
        Text(
            text = stringResource(R.string.default_disagree),
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onCancelClick
                ),
            color = Colors.colorBrandBlue,
            style = TextStyles.captionSmallMedium
        )
    }
}

/**
 * Wraps the text field with a clickable magnifier on its left. The magnifier searches with the
 * query from this composition, the same value the keyboard search action passes.
 */
@Composable
private fun SearchBarDecorationBox(
    innerTextField: @Composable () -> Unit,
    query: String,
    interactionSource: MutableInteractionSource,
    onSearchClick: (String) -> Unit,
    onClearClick: () -> Unit,
    placeholder: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier
                .padding(start = 2.dp, end = 8.dp)
                .wrapContentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = { onSearchClick(query) }
                ),
            imageVector = IconSearch,
            contentDescription = null,
            tint = Colors.colorBackgroundSmoke
        )

        // The outer box takes the row width left after the icon; the inner box pins the text field
        // to the start, centred vertically.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Box(
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                innerTextField()
            }
        }
    }
}

@EditorPreviewComponent
@Composable
fun ToolBarPreview() {
    // Holds the preview's query so that typing updates the field, as a real caller must do.
    val onQueryChange = remember { mutableStateOf("Златоуст") }

    App {
        // Starts in the default PLAIN mode; pressing the search button opens the field with the
        // preset query.
        ChannelTopBar(
            title = "Все камеры",
            query = onQueryChange.value,
            onQueryChange = { onQueryChange.value = it },
            onSearchClick = {},
            onModeChange = {},
            onNavigationClick = {}
        )
    }
}

@EditorPreviewComponent
@Composable
fun SearchBarPreview() {
    // A long preset query shows how the weighted field shrinks to leave room for the cancel label.
    val onQueryChange = remember {
        mutableStateOf("Ввели очень длинный текст который дошёл до лупы")
    }

    SearchBar(
        query = onQueryChange.value,
        onQueryChange = { onQueryChange.value = it },
        onCancelClick = {},
        onSearchClick = {}
    )
}
