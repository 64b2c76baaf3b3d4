/*
 * Supplies two constant composable lambdas for the start banner: an empty content slot and the
 * Loading-state content for a Coil SubcomposeAsyncImage, drawn as a full-width 200 dp shimmering
 * Box.
 */
package net.calmelor.component.banner_impl.presentation.start_screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import net.calmelor.library.ui_kit.internal.extensions.shimmer

/**
 * As vals of an object, each lambda is created once on first access, and every later read returns
 * that same instance.
 */
object ComposableSingletons_StartBannerComposableKt {
    // Empty content slot
    val `lambda714703345`: @Composable () -> Unit = {}

    // Shimmer placeholder shown while the banner image is loading
    val `lambda-1785626290`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .shimmer()
        )
    }
}
