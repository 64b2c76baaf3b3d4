/*
 * Chooses what a screen shows from a UIState. Success shows the caller's content with the data,
 * Initialize and Loading show a centred spinner, and Failure shows a centred error EmptyScreen.
 * All of them sit in one Box that takes the caller's modifier.
 */
package net.calmelor.skyplayer.composables.uistate

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import net.calmelor.common.presentation.UIState
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.composables.emptyscreen.EmptyScreen
import net.calmelor.skyplayer.composables.spinner.Spinner

@Composable
internal fun <T> UiStateInterceptor(
    uiState: UIState<T>,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        when (uiState) {
            is UIState.Success -> content(uiState.data)
            is UIState.Initialize, is UIState.Loading -> {
                // No progress is passed, so the spinner rotates continuously for both waiting
                // states.
                Spinner(Modifier.align(Alignment.Center))
            }
            is UIState.Failure -> {
                val title = stringResource(R.string.player_empty_screen_error_title)
                // A null error falls back to the generic description string; a non-null error is
                // shown as it is, even when blank.
                val message = uiState.error ?: stringResource(R.string.player_empty_screen_error_description)
                EmptyScreen(
                    R.drawable.player_emptyscreen_error_image,
                    title,
                    message,
                    Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
