/*
 * Wraps content in AppTheme and a Surface painted with the theme background. In inspection mode it
 * provides a Coil preview handler, so async images in previews load through the given ImageLoader
 * and fall back to a static drawable on error. Outside previews the same call provides null to a
 * private local, so CompositionLocalProvider gets one value in both cases.
 */
@file:JvmName("AppKt")

package net.calmelor.library.core_common_ui.components.res

import android.content.Context

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.core.content.ContextCompat

import coil3.ImageLoader
import coil3.asImage
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.LocalAsyncImagePreviewHandler
import coil3.compose.asPainter
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

import net.calmelor.android.library.core_common_ui.R

@Composable
fun App(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val isPreview = LocalInspectionMode.current
    CompositionLocalProvider(
        if (isPreview) {
            LocalAsyncImagePreviewHandler provides composablePreviewHandler(context)
        } else {
            // Both branches must give CompositionLocalProvider a value. This local has no readers
            // in this file, so the branch only fills that slot.
            LocalCompositionStub provides null
        },
    ) {
        AppTheme {
            Surface(modifier = modifier, color = MaterialTheme.colorScheme.background) { content() }
        }
    }
}

/**
 * A static local with a null default, used only as the value provided outside previews.
 */
private val LocalCompositionStub = staticCompositionLocalOf { null }

// In previews images are loaded through the loader; a failed load shows a static placeholder.
private fun composablePreviewHandler(context: Context): AsyncImagePreviewHandler =
    object : AsyncImagePreviewHandler {
        override suspend fun handle(imageLoader: ImageLoader, request: ImageRequest): AsyncImagePainter.State {
            // The placeholder is looked up on every call before the load, even when the load then
            // succeeds.
            val placeholder = ContextCompat.getDrawable(context, R.drawable.player_static_image)
            // Coil's ImageResult is either SuccessResult or ErrorResult, so the when needs no
            // else. If the placeholder drawable cannot be found, the error branch throws.
            return when (val result = imageLoader.execute(request)) {
                is SuccessResult -> AsyncImagePainter.State.Success(result.image.asPainter(request.context), result)
                is ErrorResult -> AsyncImagePainter.State.Error(
                    requireNotNull(requireNotNull(placeholder).asImage().asPainter(request.context)),
                    result,
                )
            }
        }
    }
