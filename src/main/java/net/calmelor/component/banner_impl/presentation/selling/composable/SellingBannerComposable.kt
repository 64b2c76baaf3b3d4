/*
 * Shows a carousel of selling banners for one advertising screen and reports when it should be
 * hidden. The public overload obtains a SellingBannerViewModel, scoped to the screen's name, and
 * passes it to the internal overload. The internal overload collects the view model's bannerList
 * state and either asks it to load banners or pushes in caller-supplied data. It then crossfades
 * between loading, failure and success states. On success it shows a looping pager that advances
 * on its own, with click, close and show events going through the view model. In editor previews
 * no view model exists and a hard-coded list of three banners is shown.
 */
package net.calmelor.component.banner_impl.presentation.selling.composable

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.calmelor.extensions.empty
import com.sebaslogen.resaca.viewModelScoped
import kotlin.math.absoluteValue
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import net.calmelor.component.banner_impl.analytics.SellingBannerEvent
import net.calmelor.component.banner_impl.analytics.getSellingBannerEvent
import net.calmelor.component.banner_impl.di.component.BannerComponentProvider
import net.calmelor.component.banner_impl.domain.models.BannerInfoModel
import net.calmelor.component.banner_impl.presentation.selling.SellingBannerViewModel
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.icons.IconCloseRound
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.ui_kit.components.banner.data.IconStyle
import net.calmelor.library.ui_kit.internal.extensions.OnResumeEffect
import net.calmelor.library.ui_kit.internal.extensions.rememberImageLoaderWithGif
import net.calmelor.library.ui_kit.internal.extensions.shimmer

/**
 * Entry point for screens: in inspection mode viewModel stays null, so only the internal
 * overload's preview path can render.
 */
@Composable
fun SellingBannerComposable(
    screen: AdvertisingScreen,
    modifier: Modifier = Modifier,
    isVisibleShimmerLoading: Boolean = false,
    onChangeVisibility: (visible: Boolean) -> Unit = {},
    onBannerClick: (deeplink: String) -> Unit = {},
    advertisingData: UIState<List<BannerInfoModel>>? = null,
) {
    val application = LocalActivity.current?.application
    val view = LocalInspectionMode.current

    val viewModel = if (!view) {
        // The remember block runs once per composition; initAndGet is called only when an activity
        // with an application is present, and its result is ignored because the block always
        // yields BannerComponentProvider.component.
        val bannerComponent = remember {
            application?.let { BannerComponentProvider.initAndGet(it) }
            BannerComponentProvider.component
        }

        // Keyed by screen.screenName, so each screen gets its own view model instance instead of
        // sharing one.
        viewModelScoped(
            key = screen.screenName,
        ) { bannerComponent.getSellingBannerViewModel() }
    } else {
        null
    }

    SellingBannerComposable(
        screen = screen,
        modifier = modifier,
        isVisibleShimmerLoading = isVisibleShimmerLoading,
        viewModel = viewModel,
        onBannerClick = onBannerClick,
        onChangeVisibility = onChangeVisibility,
        advertisingData = advertisingData,
    )
}

@Composable
internal fun SellingBannerComposable(
    screen: AdvertisingScreen,
    modifier: Modifier = Modifier,
    isVisibleShimmerLoading: Boolean = true,
    viewModel: SellingBannerViewModel? = null,
    onBannerClick: (deeplink: String) -> Unit = {},
    onChangeVisibility: (visible: Boolean) -> Unit = {},
    advertisingData: UIState<List<BannerInfoModel>>? = null,
) {
    // Click handlers and composition read the latest callbacks through these wrappers, so a new
    // lambda from the caller does not restart effects or leave stale references.
    val currentOnChangeVisibility by rememberUpdatedState(onChangeVisibility)
    val currentOnBannerClick by rememberUpdatedState(onBannerClick)
    // Built on every recomposition but only used in inspection mode, where remember keeps the
    // first instance.
    val previewData = UIState.Success(getPreviewBannerList())
    val view = LocalInspectionMode.current

    // Outside inspection mode a null viewModel makes the function return early and draw nothing.
    val data: State<UIState<List<BannerInfoModel>>> = if (view) {
        remember { mutableStateOf(previewData) }
    } else {
        viewModel?.bannerList?.collectAsStateWithLifecycle() ?: return
    }

    // Restarts whenever screen or advertisingData changes: with no supplied data the view model
    // fetches banners for the screen, otherwise the supplied state is emitted into it and comes
    // back through bannerList.
    LaunchedEffect(screen, advertisingData) {
        if (advertisingData == null) {
            viewModel?.getBannerList(screen)
        } else {
            viewModel?.emitBannersState(advertisingData)
        }
    }

    // The incoming state fades in over 500 ms while the outgoing one fades out over 250 ms; a
    // Failure state draws nothing and reports the banner as hidden.
    AnimatedContent(
        modifier = modifier,
        targetState = data.value,
        transitionSpec = {
            fadeIn(
                animationSpec = tween(
                    durationMillis = 500,
                ),
            ) togetherWith fadeOut(
                animationSpec = tween(
                    durationMillis = 250,
                ),
            )
        },
        label = String.empty(),
    ) { uiState ->
        when (uiState) {
            is UIState.Failure -> currentOnChangeVisibility(false)
            // While loading, a shimmer placeholder appears only if the caller allows it; otherwise
            // the area stays empty.
            UIState.Loading -> {
                if (isVisibleShimmerLoading) {
                    SellingBannerShimmer(
                        modifier = Modifier.shimmer(),
                    )
                }
            }

            is UIState.Success -> {
                val realCount = uiState.data.size
                // An empty success list is treated like a failure: the banner is reported hidden
                // and nothing is drawn.
                if (realCount == 0) {
                    currentOnChangeVisibility(false)
                    return@AnimatedContent
                }
                // Start near the middle of a huge page range so the pager can loop in both directions
                val bigCount = Int.MAX_VALUE / 2
                // Rounds bigCount down to a multiple of realCount so the first page shows banner
                // 0; e.g. with 3 banners 1073741823 % 3 = 0 and startIndex stays 1073741823, with
                // 2 banners it becomes 1073741822.
                val startIndex = bigCount - (bigCount % realCount)

                // With more than one banner the page count is effectively unbounded and every page
                // index maps to a banner through index % realCount.
                val pagerState = rememberPagerState(
                    initialPage = startIndex,
                    pageCount = { if (realCount == 1) 1 else Int.MAX_VALUE },
                )

                // Auto-advance is only set up when there is something to advance to.
                if (realCount > 1) {
                    // Auto-scroll to the next banner after its display time, unless the user moved the pager
                    LaunchedEffect(Unit) {
                        // The collector handles one page at a time; page changes that happen
                        // during its delays are merged, and only the newest page is emitted
                        // afterwards.
                        snapshotFlow { pagerState.currentPage }
                            .distinctUntilChanged()
                            .collect { index ->
                                val currentBanner = uiState.data[pagerState.currentPage % realCount]
                                viewModel?.updateBanner(currentBanner)
                                // displayTime is in seconds, e.g. 10 becomes a 10000 ms wait; with
                                // a null displayTime the pager moves on without waiting.
                                currentBanner.displayTime?.let { displayTime ->
                                    delay((displayTime * 1000).milliseconds)
                                }
                                // Polls every 100 ms so an ongoing drag or fling finishes before
                                // any programmatic scroll starts.
                                while (pagerState.isScrollInProgress) {
                                    delay(100.milliseconds)
                                }
                                // Advances only if the page is still the one that started this
                                // wait; if the user swiped meanwhile, the next emission handles
                                // the new page instead.
                                if (pagerState.currentPage == index) {
                                    pagerState.animateScrollToPage(
                                        page = pagerState.currentPage + 1,
                                        animationSpec = tween(
                                            durationMillis = 1000,
                                            easing = FastOutSlowInEasing,
                                        ),
                                    )
                                }
                            }
                    }
                }

                // Keyed on screen; sends the show analytics event through the view model.
                OnResumeEffect(screen) {
                    viewModel?.trackEvent(
                        getSellingBannerEvent(
                            screen,
                            SellingBannerEvent.SELLING_BANNER_SHOW,
                        ),
                    )
                }

                // Horizontal content padding lets neighbouring banners peek in at the edges;
                // swiping is turned off for a single banner.
                HorizontalPager(
                    state = pagerState,
                    contentPadding = PaddingValues(
                        horizontal = Dimensions.spacing_l,
                    ),
                    pageSpacing = Dimensions.spacing_m,
                    userScrollEnabled = realCount > 1,
                ) { index ->
                    val banner = uiState.data[index % realCount]
                    val context = LocalContext.current
                    // The request is rebuilt only when the image URL changes, and that URL serves
                    // as both the memory and disk cache key, so reloads of the same URL are
                    // answered from cache.
                    val imageRequest = remember(banner.backgroundImage) {
                        ImageRequest.Builder(context)
                            .data(
                                banner.backgroundImage,
                            )
                            .coroutineContext(Dispatchers.IO)
                            .memoryCacheKey(banner.backgroundImage)
                            .diskCacheKey(banner.backgroundImage)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .build()
                    }

                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .graphicsLayer {
                                // Distance in pages between this page and the current scroll
                                // position, e.g. 0 for the centred page and 0.5 halfway through a
                                // swipe.
                                val pageOffset = (
                                        (pagerState.currentPage - index) + pagerState
                                            .currentPageOffsetFraction
                                        ).absoluteValue
                                // Interpolates between 85 and 100 dp by closeness: offset 0 gives
                                // 100, 0.5 gives 92.5, and 1 or more gives 85.
                                val scale =
                                    lerp(
                                        start = 85.dp,
                                        stop = 100.dp,
                                        fraction = 1f - pageOffset.coerceIn(
                                            0f,
                                            1f,
                                        ),
                                    )
                                // Dividing Dp by Dp yields a plain float, so only the height
                                // shrinks (to 0.85 at most), not the width.
                                scaleY = scale / 100.dp
                            },
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            val imageLoader = rememberImageLoaderWithGif()
                            AsyncImage(
                                contentDescription = null,
                                model = imageRequest,
                                imageLoader = imageLoader,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        onClick = { toDeeplink(screen, currentOnBannerClick, viewModel, banner.deeplink) },
                                    ),
                                contentScale = ContentScale.FillWidth,
                            )
                            // A close icon in the top-right corner appears only on banners marked
                            // closable.
                            if (banner.canClose) {
                                Image(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(Dimensions.spacing_l)
                                        .clickable(
                                            onClick = {
                                                closeBanner(
                                                    screen,
                                                    currentOnChangeVisibility,
                                                    viewModel,
                                                )
                                            },
                                        ),
                                    imageVector = IconCloseRound,
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Hides the banner through the callback first, then logs the hide event and tells the view model
 * to close the banner for this screen.
 */
private fun closeBanner(
    screen: AdvertisingScreen,
    currentOnChangeVisibility: (visible: Boolean) -> Unit,
    viewModel: SellingBannerViewModel?,
) {
    currentOnChangeVisibility(false)
    viewModel?.trackEvent(getSellingBannerEvent(screen, SellingBannerEvent.SELLING_BANNER_HIDE))
    viewModel?.closeBanner(screen)
}

/**
 * The click event is logged even when the banner has no deeplink; the callback runs only for a
 * non-null link.
 */
private fun toDeeplink(
    screen: AdvertisingScreen,
    currentOnBannerClick: (deeplink: String) -> Unit,
    viewModel: SellingBannerViewModel?,
    deeplink: String?,
) {
    viewModel?.trackEvent(getSellingBannerEvent(screen, SellingBannerEvent.SELLING_BANNER_CLICK))
    deeplink?.let { link ->
        currentOnBannerClick(link)
    }
}

/**
 * Fixed 110 dp placeholder with 12 dp rounded corners; the caller's modifier goes after the clip,
 * so its drawing stays inside the rounded shape.
 */
@Composable
fun SellingBannerShimmer(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .padding(
                all = Dimensions.spacing_l,
            )
            .fillMaxWidth()
            .height(110.dp)
            .clip(
                shape = RoundedCornerShape(12.dp),
            )
            .then(modifier),
    )
}

/**
 * Three identical banners, so the preview exercises looping and auto-advance with a 10-second
 * display time.
 */
@Composable
private fun getPreviewBannerList(): List<BannerInfoModel> {
    val bannerInfo = BannerInfoModel(
        null,
        IconStyle.CLOSE_ICON,
        "Услуги приостановлены",
        "Сообщение баннера по приостановке услуг",
        null,
        "#3f3f3f",
        "Оплатить",
        buttonColor = "#3f3f3f",
        displayTime = 10,
    )
    return listOf(
        bannerInfo,
        bannerInfo,
        bannerInfo,
    )
}

/**
 * Goes through the public overload; inspection mode skips view model creation and the preview list
 * is shown instead.
 */
@EditorPreviewComponent
@Composable
private fun SellingBannerComposablePreview() {
    App {
        SellingBannerComposable(
            screen = AdvertisingScreen.SERVICES,
        )
    }
}

@EditorPreviewComponent
@Composable
private fun SellingBannerShimmerPreview() {
    App {
        SellingBannerShimmer()
    }
}
