/*
 * Shows a vertical wheel picker that scrolls through a list of strings as if it were endless,
 * snapping so one row sits between two dividers. The LazyColumn has Integer.MAX_VALUE virtual rows
 * that map onto the items by modulo, and it starts near the middle so it can scroll either way. A
 * LaunchedEffect watches the first visible row, works out the string in the middle row, and writes
 * it into the PickerState and the optional callback. The measured row height sets the list height
 * and the divider offsets.
 */
package net.calmelor.library.ui_kit.components.picker

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.internal.extensions.fadingEdge

@Composable
public fun rememberPickerState(key: Any): PickerState {
    // A new PickerState is created whenever key changes. StringPicker passes items as the key by
    // default, so a different list starts with fresh selection state.
    return remember(key) {
        PickerState()
    }
}

@Composable
public fun StringPicker(
    items: List<String>,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    state: PickerState = rememberPickerState(items),
    startIndex: Int = 0,
    visibleItemsCount: Int = 3,
    textStyle: TextStyle = TextStyles.sfProText,
    dividerColor: Color = Colors.colorBackgroundSmoke,
    onValueChange: ((String) -> Unit)? = null
) {
    // Nothing is drawn for an empty list, which also keeps getItem from taking a modulo by zero.
    if (items.isEmpty()) {
        return
    }

    // With the default of 3 visible rows this is 1, so the selected row is one below the first
    // visible row.
    val visibleItemsMiddle = visibleItemsCount / 2
    val listScrollCount = Integer.MAX_VALUE
    // Integer.MAX_VALUE / 2 = 1073741823. With 4 items, 1073741823 % 4 = 3, so the list starts at
    // 1073741820 - visibleItemsMiddle + startIndex and shows items[startIndex] in the middle row.
    val listScrollMiddle = listScrollCount / 2
    // Start near the middle of a virtually endless list, aligned to the first item, so it scrolls both ways
    val listStartIndex = listScrollMiddle - listScrollMiddle % items.size - visibleItemsMiddle + startIndex

    // Wraps any virtual index onto the real list. With 4 items, index 1073741821 gives items[1].
    fun getItem(index: Int) = items[index % items.size]

    // The initial index is used only when this state is first remembered, so a later change to
    // startIndex does not scroll the list.
    val listState = rememberLazyListState(listStartIndex)
    val flingBehavior = rememberSnapFlingBehavior(listState)
    var height by remember {
        mutableIntStateOf(0)
    }
    // Row height comes from onSizeChanged in pixels and is converted to dp with the system
    // density, for example 48 px at density 2.0 gives 24.dp. It is 0 until a row has been
    // measured.
    val itemHeight = (height / Resources.getSystem().displayMetrics.density).toInt().dp
    val brush = remember {
        Brush.verticalGradient(
            0.0f to Color.Transparent,
            0.5f to Color.Black,
            1.0f to Color.Transparent
        )
    }

    // Keyed on items, so a new list restarts collection. The first emission reports the starting
    // selection. distinctUntilChanged drops a repeat of the same string, so neighbouring equal
    // strings produce no new value.
    LaunchedEffect(listState, items) {
        snapshotFlow {
            listState.firstVisibleItemIndex
        }.map {
            getItem(it + visibleItemsMiddle)
        }.distinctUntilChanged().collect {
            state.selectedItem = it
            // indexOf returns the first match, so duplicate strings always report the lowest
            // index.
            state.selectedItemIndex = items.indexOf(it)
            onValueChange?.invoke(it)
        }
    }

    Box(modifier) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(visibleItemsCount * itemHeight)
                .fadingEdge(brush),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            items(listScrollCount) {
                Text(
                    modifier = Modifier
                        .onSizeChanged { height = it.height }
                        .then(textModifier),
                    text = getItem(it),
                    style = textStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // Sits at the top edge of the middle row, for example 1 × 24.dp = 24.dp.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = visibleItemsMiddle * itemHeight)
                .height(1.dp),
            color = dividerColor
        )
        // Sits one row lower, at the bottom edge of the middle row, for example 48.dp.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = visibleItemsMiddle * itemHeight + itemHeight)
                .height(1.dp),
            color = dividerColor
        )
    }
}

@EditorPreviewComponent
@Composable
public fun StringPickerPreview() {
    App {
        // Four sample labels on the primary background, with every other setting left at its
        // default.
        StringPicker(
            items = listOf("Еда", "Транспорт", "Музыка", "Даты"),
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.colorBackgroundPrimary)
        )
    }
}
