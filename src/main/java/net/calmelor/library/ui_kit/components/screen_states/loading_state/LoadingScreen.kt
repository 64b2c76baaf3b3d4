/*
 * Shows a centered progress indicator as a loading state, in a full-screen form or a bottom-sheet
 * form. Both public composables delegate to the private shared composable. Each passes its own
 * sizing modifier and forwards the background flag.
 */
package net.calmelor.library.ui_kit.components.screen_states.loading_state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.ui_kit.components.progress_indicator.AppProgressIndicator

@Composable
private fun CommonLoadingScreen(
    containerModifier: Modifier = Modifier,
    progressIndicatorModifier: Modifier = Modifier,
    withBackground: Boolean = false
) {
    // The background is transparent by default so the content behind stays visible, and the theme
    // background is used only when requested.
    val backgroundColor = if (withBackground) MaterialTheme.colorScheme.background else Color.Transparent
    // Because the background comes before the container modifier in the chain, it fills the whole
    // area that the container modifier sizes, padding included.
    Box(
        modifier = Modifier.background(backgroundColor).then(containerModifier),
        contentAlignment = Alignment.Center
    ) {
        AppProgressIndicator(modifier = progressIndicatorModifier)
    }
}

@Composable
fun LoadingScreen(modifier: Modifier = Modifier, withBackground: Boolean = false) {
    // The caller's modifier is chained after fillMaxSize, so it can only add to or narrow the
    // full-size layout.
    CommonLoadingScreen(
        containerModifier = Modifier.fillMaxSize().then(modifier),
        withBackground = withBackground
    )
}

@Composable
fun LoadingBottomSheetScreen(modifier: Modifier = Modifier, withBackground: Boolean = false) {
    // Height wraps the indicator plus 64dp above and below, so the sheet is 128dp taller than the
    // indicator.
    CommonLoadingScreen(
        containerModifier = Modifier.fillMaxWidth().wrapContentHeight().then(modifier),
        progressIndicatorModifier = Modifier.padding(vertical = 64.dp),
        withBackground = withBackground
    )
}

@PreviewComponent
@Composable
private fun loadingScreenPreview() {
    App {
        LoadingScreen(withBackground = true)
    }
}
