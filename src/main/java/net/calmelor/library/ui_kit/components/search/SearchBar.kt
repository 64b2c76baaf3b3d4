/*
 * Renders a single-line search field with a leading search icon, a placeholder, an animated clear
 * icon and an optional cancel label beside it. The caller owns the query text: each edit goes out
 * through onQueryChange, and the field shows whatever query is passed back in. A search runs from
 * the keyboard's search action or from a tap on the search icon, and both hand the current query
 * to onSearchClick. All four clickable areas share one interaction source and pass no indication,
 * so none of them draws a press ripple.
 */
package net.calmelor.library.ui_kit.components.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconCloseRound
import net.calmelor.library.core_common_ui.icons.IconSearch

@Composable
fun SearchBar(
  query: String,
  onQueryChange: (String) -> Unit,
  onSearchClick: (String) -> Unit,
  modifier: Modifier = Modifier,
  placeholder: String = String.empty(),
  cancelText: String? = null,
  onCancelClick: (() -> Unit)? = null,
  onClearClick: (() -> Unit)? = null,
  isNeedFocus: Boolean = false,
  onCLick: (() -> Unit)? = null
) {
  // May be null when no keyboard controller is available, which is why the hide call below uses a
  // safe call.
  val softwareKeyboardController = LocalSoftwareKeyboardController.current
  val interactionSource = remember { MutableInteractionSource() }
  val focusRequester = remember { FocusRequester() }

  // Keyed on Unit, so focus is requested once when this block enters composition and not again on
  // later recompositions while isNeedFocus stays true.
  if (isNeedFocus) {
    LaunchedEffect(Unit) {
      focusRequester.requestFocus()
    }
  }

  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The weight lets the field take the width left over after the cancel label is measured, so a
    // long query cannot push the label off the row.
    BasicTextField(
      modifier = Modifier
        .focusRequester(focusRequester)
        .clip(RoundedCornerShape(10.dp))
        .background(Colors.colorBackgroundSecondary)
        .padding(horizontal = 8.dp, vertical = 8.dp)
        .fillMaxWidth()
        .weight(1f),
      value = query,
      onValueChange = onQueryChange,
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
      keyboardActions = KeyboardActions(onSearch = {
        onSearchClick(query)
        softwareKeyboardController?.hide()
      }),
      singleLine = true,
      textStyle = TextStyles.captionSmallTight.copy(color = Colors.colorBackgroundInverted),
      decorationBox = { innerTextField ->
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .run {
              // If onCLick is null, the modifier chain is returned unchanged and the row is not
              // made clickable.
              onCLick?.let {
                clickable(
                  onClick = it,
                  indication = null,
                  interactionSource = interactionSource
                )
              } ?: this
            },
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Icon(
            imageVector = IconSearch,
            contentDescription = null,
            modifier = Modifier
              .padding(end = 8.dp)
              .wrapContentSize()
              .run {
                // This sends the query captured in this composition, which is the latest value the
                // caller passed in.
                clickable(
                  role = Role.Button,
                  onClick = { onSearchClick(query) },
                  indication = null,
                  interactionSource = interactionSource
                )
              },
            tint = Colors.colorBackgroundSmoke
          )

          Box(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) {
            // The placeholder is drawn under the inner text field and only while the query equals
            // String.empty(). Once any text is entered, the text replaces it.
            if (query == String.empty()) {
              Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = placeholder,
                color = Colors.colorTextTertiary,
                style = TextStyles.captionSmallTight.copy(color = Colors.colorTextTertiary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
              )
            }

            Box(modifier = Modifier.align(Alignment.CenterStart)) {
              innerTextField()
            }
          }

          // The clear icon shows only when there is text and a clear handler exists. Its enter and
          // exit slide by half the icon's own width, so an icon 24 px wide starts 12 px to the
          // right and expands from the end edge.
          AnimatedVisibility(
            visible = query.isNotEmpty() && onClearClick != null,
            enter = slideInHorizontally(initialOffsetX = { fullWidth -> fullWidth / 2 }) +
                expandHorizontally(expandFrom = Alignment.End) +
                fadeIn(),
            exit = slideOutHorizontally(targetOffsetX = { fullWidth -> fullWidth / 2 }) +
                shrinkHorizontally(shrinkTowards = Alignment.End) +
                fadeOut()
          ) {
            // The check is repeated here so onClearClick can be passed to clickable as a non-null
            // value.
            if (onClearClick != null) {
              Icon(
                imageVector = IconCloseRound,
                contentDescription = null,
                modifier = Modifier
                  .padding(start = 8.dp)
                  .wrapContentSize()
                  .run {
                    clickable(
                      role = Role.Button,
                      onClick = onClearClick,
                      indication = null,
                      interactionSource = interactionSource
                    )
                  },
                tint = Colors.colorIconsPrimary
              )
            }
          }
        }
      }
    )

    // The cancel label exists only when onCancelClick is given. If cancelText is null, the label
    // falls back to the default_disagree string resource.
    if (onCancelClick != null) {
      Text(
        modifier = Modifier.padding(start = 8.dp).clickable(
          onClick = onCancelClick,
          indication = null,
          interactionSource = interactionSource
        ),
        text = cancelText ?: stringResource(R.string.default_disagree),
        color = Colors.colorBrandBlue,
        style = TextStyles.withBold(TextStyles.captionSmallMedium)
      )
    }
  }
}

@EditorPreviewComponent
@Composable
fun SearchBarPreview() {
  // Holds the preview's query in local state, so typing in interactive preview updates the field
  // through onQueryChange. The long starting text tests how the field handles overflow next to the
  // search icon.
  val query = remember { mutableStateOf("Введи очень длинный текст который дошёл до лупы") }

  App {
    // Supplying both onCancelClick and onClearClick shows the cancel label and, because the query
    // is non-empty, the clear icon too.
    SearchBar(
      query = query.value,
      onQueryChange = { query.value = it },
      onSearchClick = {},
      onCancelClick = {},
      onClearClick = {}
    )
  }
}

@EditorPreviewComponent
@Composable
fun SearchBarEmptyPreview() {
  // With an empty query and no cancel or clear handlers, only the placeholder and the search icon
  // are visible.
  val query = remember { mutableStateOf(String.empty()) }

  App {
    SearchBar(
      query = query.value,
      onQueryChange = { query.value = it },
      onSearchClick = {},
      placeholder = "Пример placeholder"
    )
  }
}
