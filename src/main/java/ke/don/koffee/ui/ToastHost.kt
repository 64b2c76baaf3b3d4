/*
 * Shows the toasts held by a ToastHostState as an animated, swipe-dismissable stack. ToastHost
 * lays hostState.toasts out in a LazyColumn keyed by toast id and places it with the ToastPosition
 * alignment. Each entry goes through ToastItem, which animates in after it is first composed. On a
 * horizontal swipe it hides itself and passes its id to dismiss on the same host state.
 */
package ke.don.koffee.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.unit.dp
import ke.don.koffee.domain.ToastHostState
import ke.don.koffee.helpers.toAlignment
import ke.don.koffee.model.ToastAnimation
import ke.don.koffee.model.ToastData
import ke.don.koffee.model.ToastPosition

@Composable
internal fun ToastHost(
    hostState: ToastHostState,
    toast: @Composable (ToastData) -> Unit,
    modifier: Modifier = Modifier,
    dismissible: Boolean = true,
    animationStyle: ToastAnimation,
    alignment: ToastPosition
) {
    val toasts = hostState.toasts
    // Only SlideUp slides from below, and every other style also sets reverseLayout, so that
    // column starts at its bottom edge.
    val animateBottom = animationStyle == ToastAnimation.SlideUp

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 64.dp),
        contentAlignment = alignment.toAlignment()
    ) {
        LookaheadScope {
            LazyColumn(
                reverseLayout = !animateBottom,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keying on id keeps each item's remembered visibility and swipe state with its
                // toast when other toasts come or go. Ids must be unique, since LazyColumn rejects
                // duplicate keys.
                items(
                    count = toasts.size,
                    key = { toasts[it].id },
                    contentType = { null }
                ) { index ->
                    val data = toasts[index]
                    ToastItem(
                        data = data,
                        toast = toast,
                        state = hostState,
                        dismissible = dismissible,
                        animateBottom = animateBottom
                    )
                }
            }
        }
    }
}

@Composable
private fun ToastItem(
    data: ToastData,
    toast: @Composable (ToastData) -> Unit,
    state: ToastHostState,
    dismissible: Boolean,
    animateBottom: Boolean
) {
    // Starts hidden so the enter animation plays once the item is composed
    val visible = remember(data.id) { mutableStateOf(false) }
    // With a Unit key, recompositions never rerun this, so a toast is not re-animated while it
    // stays listed.
    LaunchedEffect(Unit) { visible.value = true }

    // The lambda receives the toast's full height: it starts one height below its place, or above
    // it with -it.
    val slideIn = if (animateBottom) {
        slideInVertically(tween(300)) { it }
    } else {
        slideInVertically(tween(300)) { -it }
    }
    // Exit mirrors enter at 200 ms instead of 300 ms, so leaving is quicker than arriving.
    val slideOut = if (animateBottom) {
        slideOutVertically(tween(200)) { it }
    } else {
        slideOutVertically(tween(200)) { -it }
    }

    AnimatedVisibility(
        visible = visible.value,
        enter = fadeIn(tween(300)) + slideIn,
        exit = fadeOut(tween(200)) + slideOut,
    ) {
        // Every target is accepted by returning true. A swipe in either direction first hides the
        // toast to start the exit transition, then dismisses its id.
        val dismissState = rememberSwipeToDismissBoxState(
            confirmValueChange = { value ->
                if (value == SwipeToDismissBoxValue.StartToEnd ||
                    value == SwipeToDismissBoxValue.EndToStart
                ) {
                    visible.value = false
                    state.dismiss(data.id)
                }
                true
            },
        )

        // Both directions follow dismissible, so false disables swiping entirely.
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = {},
            enableDismissFromStartToEnd = dismissible,
            enableDismissFromEndToStart = dismissible,
            content = { toast(data) },
        )
    }
}
