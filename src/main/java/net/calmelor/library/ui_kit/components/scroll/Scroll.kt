/*
 * Draws a vertical scroll thumb for a LazyColumn using its LazyListState. Thumb length and offset
 * are derived states read from the list's layout info. A Canvas sized to the list viewport paints
 * them as one rectangle on its right edge. When hidable is set, each change of the thumb offset
 * shows the bar again and restarts a one-second timer that fades it out. ScrollBarPreview shows
 * the default bar beside a list of a hundred items.
 */
package net.calmelor.library.ui_kit.components.scroll

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App

@Composable
fun ScrollBar(
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    hidable: Boolean = true,
    color: Color = Color.LightGray,
    width: Int = 10,
) {
    // Only set while it is still 0, from the last visible index, so the thumb length stays tied to
    // the number of items on the first screen rather than to later screens.
    var lastIndex by remember {
        mutableIntStateOf(0)
    }

    // Thumb height: share of the viewport taken by the items visible on first layout
    val thumbLength = remember(lazyListState) {
        // Example: viewport 2000 px, 100 items, 20 visible on first layout gives lastIndex 19 and
        // a length of 20 * 2000 / 100 = 400 px.
        derivedStateOf {
            val viewportHeight = lazyListState.layoutInfo.viewportSize.height
            // An empty list counts as one item so the division below never divides by zero.
            val itemsTotal = lazyListState.layoutInfo.totalItemsCount.takeIf { count -> count > 0 } ?: 1
            if (lastIndex == 0) {
                lastIndex = lazyListState.layoutInfo.visibleItemsInfo.lastIndex
            }

            (lastIndex + 1) * (viewportHeight.toFloat() / itemsTotal)
        }
    }

    // Thumb position: first visible index plus the fractional scroll inside it
    val thumbOffset = remember(lazyListState) {
        derivedStateOf {
            val itemsTotal = lazyListState.layoutInfo.totalItemsCount.takeIf { count -> count > 0 } ?: 1
            // Zero visible items count as one, again to keep the divisor nonzero.
            val itemsFirstVisible =
                lazyListState.layoutInfo.visibleItemsInfo.size.takeIf { size -> size > 0 } ?: 1

            val viewportHeight = lazyListState.layoutInfo.viewportSize.height
            val offsetIndex = lazyListState.firstVisibleItemIndex.toFloat()
            val firstVisibleItemIndex = viewportHeight.toFloat() / itemsTotal
            val offsetScroll = lazyListState.firstVisibleItemScrollOffset.toFloat()
            val firstVisibleItemScrollOffset = viewportHeight.toFloat() / itemsFirstVisible
            // Index times the per-item step, plus the scroll inside the first item measured in
            // slots of viewport height over visible count and scaled by the same step. Example:
            // viewport 2000, 100 items, 20 visible, first index 10, scroll offset 50 px: step 20,
            // slot 100, so 10 * 20 + 0.5 * 20 = 210 px.
            offsetIndex * firstVisibleItemIndex +
                    (offsetScroll / firstVisibleItemScrollOffset) * firstVisibleItemIndex
        }
    }

    val scope = rememberCoroutineScope()

    // Starts true and, when hidable is false, never changes, so the bar is then always drawn.
    val componentMayShow = remember(lazyListState) { mutableStateOf(true) }

    if (hidable) {
        val componentHideJob = remember {
            mutableStateOf<Job?>(null)
        }

        // Keyed on the offset value, so each change disposes the previous effect. Its onDispose
        // restarts the hide timer, then the new effect shows the bar again. The bar thus fades one
        // second after the last offset change and stays visible until the first one.
        DisposableEffect(thumbOffset.value) {
            componentMayShow.value = true

            // Hide the bar again once scrolling has stopped for a while
            onDispose {
                // Cancelling the pending job makes rapid scroll steps push the hide back instead
                // of stacking several hide jobs.
                componentHideJob.value?.cancel()
                componentHideJob.value = scope.launch {
                    delay(1000L)
                    componentMayShow.value = false
                }
            }
        }
    }

    val viewportSize = remember(lazyListState) {
        derivedStateOf {
            lazyListState.layoutInfo.viewportSize
        }
    }

    AnimatedVisibility(
        visible = componentMayShow.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The viewport's pixel size is converted to dp, so the draw-scope size matches the list.
        // The caller's modifier is applied after this size.
        Canvas(
            modifier = Modifier
                .size(
                    width = with(LocalDensity.current) { viewportSize.value.width.toDp() },
                    height = with(LocalDensity.current) { viewportSize.value.height.toDp() },
                )
                .then(modifier),
        ) {
            // width is used as pixels here, not dp. The thumb sits flush with the canvas's right
            // edge, with its top at thumbOffset.
            drawRect(
                color = color,
                topLeft = Offset(x = size.width - width.toFloat(), y = thumbOffset.value),
                size = Size(width = width.toFloat(), height = thumbLength.value),
            )
        }
    }
}

@Composable
@EditorPreviewComponent
private fun ScrollBarPreview() {
    val list = (0..99).toList()

    val state = rememberLazyListState()

    App {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            state = state,
        ) {
            items(list) { value ->
                BasicText(text = value.toString())
            }
        }

        // Uses the defaults: hidable, light gray, 10 px wide.
        ScrollBar(
            lazyListState = state,
        )
    }
}
