/*
 * Shows loading, success or failure UI for a UIState and crossfades between them whenever the
 * state changes. Both functions remember a fade spec, hand it to AnimatedContent keyed on the
 * state, and render the branch for that state inside a Box. UiStateInterceptor reports failures
 * through a plain callback, while UiStateInterceptorComposable lets the caller draw both the
 * failure and loading views.
 */
package net.calmelor.library.ui_kit.state

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.calmelor.extensions.empty

import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.ui_kit.components.screen_states.loading_state.LoadingBottomSheetScreen
import net.calmelor.library.ui_kit.components.screen_states.loading_state.LoadingScreen

/**
 * Milliseconds for the fade-in; the fade-out takes half, so 1000 gives a 1000 ms fade-in over a
 * 500 ms fade-out.
 */
private const val CHANGE_STATE_ANIMATION_DURATION_DEFAULT = 1000

@Composable
fun <T> UiStateInterceptor(
    uiState: UIState<T>,
    onError: (String) -> Unit,
    modifier: Modifier = Modifier,
    changeStateAnimateDuration: Int = CHANGE_STATE_ANIMATION_DURATION_DEFAULT,
    isBottomSheet: Boolean = false,
    content: @Composable (T) -> Unit,
) {
    // Keyed on the duration, so the transition lambda is rebuilt only when the duration changes,
    // not on every recomposition.
    val contentTransform: AnimatedContentTransitionScope<UIState<T>>.() -> ContentTransform = remember(changeStateAnimateDuration) {
        {
            fadeIn(animationSpec = tween(changeStateAnimateDuration)) togetherWith
                    fadeOut(animationSpec = tween(changeStateAnimateDuration / 2))
        }
    }

    AnimatedContent(
        targetState = uiState,
        transitionSpec = contentTransform,
        label = String.empty()
    ) { state ->
        Box(modifier = modifier) {
            // On Failure the Box stays empty and onError receives the message, or an empty string
            // when it is null; because the call runs during composition, it repeats whenever this
            // branch recomposes.
            when (state) {
                is UIState.Loading -> if (isBottomSheet) {
                    LoadingBottomSheetScreen()
                } else {
                    LoadingScreen()
                }

                is UIState.Success<T> -> {
                    content(state.data)
                }

                is UIState.Failure -> onError(state.error ?: String.empty())
            }
        }
    }
}

/**
 * Same flow as above, but onError and onLoading are composable slots; the default onLoading picks
 * the same two loading screens.
 */
@Composable
fun <T> UiStateInterceptorComposable(
    uiState: UIState<T>,
    onError: @Composable (String) -> Unit,
    modifier: Modifier = Modifier,
    changeStateAnimateDuration: Int = CHANGE_STATE_ANIMATION_DURATION_DEFAULT,
    isBottomSheet: Boolean = false,
    onLoading: @Composable () -> Unit = { if (isBottomSheet) LoadingBottomSheetScreen() else LoadingScreen() },
    content: @Composable (T) -> Unit,
) {
    val contentTransform: AnimatedContentTransitionScope<UIState<T>>.() -> ContentTransform = remember(changeStateAnimateDuration) {
        {
            fadeIn(animationSpec = tween(changeStateAnimateDuration)) togetherWith
                    fadeOut(animationSpec = tween(changeStateAnimateDuration / 2))
        }
    }

    AnimatedContent(
        targetState = uiState,
        transitionSpec = contentTransform,
        label = String.empty()
    ) { state ->
        Box(modifier = modifier) {
            when (state) {
                is UIState.Loading -> onLoading()
                is UIState.Success<T> -> content(state.data)
                is UIState.Failure -> onError(state.error ?: String.empty())
            }
        }
    }
}
