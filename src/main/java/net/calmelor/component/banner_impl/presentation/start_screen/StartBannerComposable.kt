/*
 * Shows a banner on the start screen. The public composable gets a view model from the banner DI
 * component and reloads the banner when either of two app events arrives. It renders the view
 * model's state through UiStateInterceptorComposable. A loaded model is drawn by the private
 * StartScreenBanner as a full-width clickable image with an optional close icon. An error, a null
 * model or a tap on close calls onDestroy, so the host can drop the banner.
 */
package net.calmelor.component.banner_impl.presentation.start_screen

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.SubcomposeAsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.sebaslogen.resaca.viewModelScoped
import io.sellmair.evas.Events
import io.sellmair.evas.eventsOrThrow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.component.banner_impl.di.component.BannerComponentProvider
import net.calmelor.component.banner_impl.domain.models.StartBannerModel
import net.calmelor.component.banner_impl.presentation.start_screen.preview.StartScreenPreviewProvider
import net.calmelor.library.core_common.events.ActionLoadPlanningBanner
import net.calmelor.library.core_common.events.ActionScreenRefresh
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.icons.IconCloseRound
import net.calmelor.library.ui_kit.internal.extensions.rememberImageLoaderWithGif
import net.calmelor.library.ui_kit.state.UiStateInterceptorComposable

@Composable
fun StartScreenBannerComposable(
    appEvents: Events,
    onClick: (String) -> Unit,
    onDestroy: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val activity = LocalActivity.current
    val activityApplication = activity?.application

    // remember runs this block once per composition instance. When an Application is reachable
    // through the activity, initAndGet is called; otherwise the block falls back to whatever
    // BannerComponentProvider.component already holds.
    val component = remember {
        if (activityApplication != null) {
            BannerComponentProvider.initAndGet(activityApplication)
        }
        BannerComponentProvider.component
    }

    // With key Unit there is a single view model for this composable; the builder runs only when
    // no stored instance exists, so recompositions reuse it.
    val viewModel =
        viewModelScoped(
            key = Unit,
            builder = {
                component.getStartScreenBannerViewModel()
            },
        )

    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so state
    // updates are not read in the background.
    val state = viewModel.bannerState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) {
        // appEvents is added to the coroutine context because eventsOrThrow throws when no
        // Events element is present. UNDISPATCHED subscribes before the first suspension, so a
        // load request sent right after composition is not missed.
        launch(appEvents, CoroutineStart.UNDISPATCHED) {
            coroutineContext.eventsOrThrow.events(ActionLoadPlanningBanner::class).collect {
                viewModel.loadBanner()
            }
        }
    }

    // This is the same subscription pattern as above, but for ActionScreenRefresh, so both event
    // types end in the same loadBanner call.
    LaunchedEffect(Unit) {
        launch(appEvents, CoroutineStart.UNDISPATCHED) {
            coroutineContext.eventsOrThrow.events(ActionScreenRefresh::class).collect {
                viewModel.loadBanner()
            }
        }
    }

    // Loading draws nothing, so the slot stays empty until a result arrives; any error removes the
    // banner through onDestroy.
    UiStateInterceptorComposable(
        uiState = state.value,
        onError = {
            onDestroy.invoke()
        },
        onLoading = {},
        content = { model ->
            if (model != null) {
                StartScreenBanner(
                    model = model,
                    isNeedCloseButton = model.button != null, // показываем крестик только если есть кнопка действия
                    onClick = { onClick.invoke(model.link) },
                    onClose = {
                        viewModel.closeBanner()
                        onDestroy.invoke()
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                // A loaded state whose model is null means there is nothing to show, so the host
                // is asked to remove the banner directly from composition.
                onDestroy.invoke()
            }
        },
    )
}

@Composable
private fun StartScreenBanner(
    model: StartBannerModel,
    isNeedCloseButton: Boolean,
    onClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Keyed on model.image, so the request is rebuilt only when the image string changes. Using
    // that string as both the memory and disk cache key lets repeated loads of the same image come
    // from cache. The fetch runs on the IO dispatcher.
    val imageRequest =
        remember(model.image) {
            ImageRequest
                .Builder(context)
                .data(model.image)
                .coroutineContext(Dispatchers.IO)
                .memoryCacheKey(model.image)
                .diskCacheKey(model.image)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build()
        }

    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The empty loading slot keeps the area blank while the image loads. FillWidth scales the
        // height to keep the aspect ratio. Clipping before clickable keeps the touch feedback
        // inside the rounded corners.
        SubcomposeAsyncImage(
            model = imageRequest,
            contentDescription = null,
            imageLoader = rememberImageLoaderWithGif(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Dimensions.spacing_mt))
                    .clickable { onClick() },
            loading = {},
            contentScale = ContentScale.FillWidth,
        )

        // The icon is declared after the image, so the Box draws it on top in the top-end corner,
        // inset by spacing_l.
        if (isNeedCloseButton) {
            Image(
                imageVector = IconCloseRound,
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(Dimensions.spacing_l)
                        .clickable {
                            onClose.invoke()
                        },
            )
        }
    }
}

/**
 * The preview passes true and no-op callbacks, so the close icon always appears for each model the
 * provider supplies.
 */
@Composable
@EditorPreviewComponent
private fun StartScreenBannerPreview(
    @PreviewParameter(StartScreenPreviewProvider::class)
    model: StartBannerModel,
) {
    App {
        StartScreenBanner(model, true, {}, {})
    }
}
