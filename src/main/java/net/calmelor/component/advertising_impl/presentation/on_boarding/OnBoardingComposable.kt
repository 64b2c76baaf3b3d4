/*
 * Shows an onboarding story as a horizontal pager of slides over a full-screen background, with a
 * dot indicator, a primary action button and a close button. OnBoardingComposable owns the pager
 * state and a coroutine scope, and hands them to SlidesPager, PagerIndicator and the changePage
 * and onNavigate helpers. Every user action and page change is logged through the bottom-sheet
 * view model, and the actual move or navigation happens after that logging. The view model is null
 * in inspection mode, so every tracking call becomes a no-op there.
 */
package net.calmelor.component.advertising_impl.presentation.on_boarding

import android.content.res.Resources
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import androidx.core.os.bundleOf
import coil3.compose.AsyncImage
import com.sebaslogen.resaca.viewModelScoped
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.calmelor.component.advertising_api.analytics.getBaseAdvertisingEvent
import net.calmelor.component.advertising_impl.di.component.AdvertisingComponentProvider
import net.calmelor.component.advertising_impl.domain.model.AdvertisingButton
import net.calmelor.component.advertising_impl.domain.model.OnBoardingStoryModel
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.AdvertisingBottomSheetViewModel
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.colors.hexToJetpackColor
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.internal.extensions.rememberImageLoaderWithGif
import net.calmelor.library.ui_kit.internal.extensions.rememberImageRequest

/**
 * Values sent under PARAM_ACTION by changePage, chosen by the direction of the page move.
 */
private const val ACTION_NEXT_CLICK = "next_click"
private const val ACTION_PREVIOUS_CLICK = "previous_click"

@Composable
internal fun OnBoardingComposable(
    screen: AdvertisingScreen,
    onBoardingStoryModel: OnBoardingStoryModel,
    onClickClose: () -> Unit,
    onClickButton: (AdvertisingButton) -> Unit,
    modifier: Modifier = Modifier,
) {
    val slides = onBoardingStoryModel.slides
    val pagerState = rememberPagerState(pageCount = { slides.size })
    val coroutineScope = rememberCoroutineScope()
    // With an empty slide list, or a current page past its end, the composable returns before any
    // effect is registered and draws nothing.
    val slide = slides.getOrNull(pagerState.currentPage) ?: return

    val context = LocalContext.current
    // Built from the current page's slide, so the background swaps when currentPage changes rather
    // than sliding with each pager page.
    val background = rememberImageRequest(slide.backgroundImage, context)

    val application = LocalActivity.current?.application
    val component = remember(key1 = screen) { application?.let {
            AdvertisingComponentProvider.initAndGet(it)
        }
    }

    // Remembered per screen, so the component lookup reruns only when screen changes, not on every
    // page recomposition.
    val componentInit = remember(key1 = screen) {
        AdvertisingComponentProvider.getComponent()
    }

    // LocalInspectionMode is true in previews, where no view model is created; every later
    // trackEvent call uses a safe call for this reason.
    val advertisingBottomSheetViewModel = if (!LocalInspectionMode.current) {
        viewModelScoped(key = screen) {
            componentInit.getAdvertisingBottomSheetViewModel()
        }
    } else null

    // Keyed on screen, so the show event fires once on first composition and again only if screen
    // changes, not on page swipes.
    LaunchedEffect(key1 = screen) {
        advertisingBottomSheetViewModel?.trackEvent(
            event = getBaseAdvertisingEvent(
                screen = screen,
                event = "STORIES_ONBOARDING_SHOW",
            ),
            bundle = bundleOf(Param.PARAM_ID_ONBOARDING.value to onBoardingStoryModel.id),
        )
    }

    // Fires on first composition for page 0 and again each time currentPage changes, so a first
    // show logs both this and the event above. Example: swiping from page 0 to page 1 logs slide
    // number 1 with slide 1's title.
    LaunchedEffect(key1 = pagerState.currentPage) {
        advertisingBottomSheetViewModel?.trackEvent(
            event = getBaseAdvertisingEvent(
                screen = screen,
                event = "STORIES_ONBOARDING_SLIDE_SHOW",
            ),
            bundle = bundleOf(
                Param.PARAM_ID_ONBOARDING.value to onBoardingStoryModel.id,
                Param.PARAM_TITLE_SLIDE.value to slide.title,
                Param.PARAM_NUM_SLIDE.value to pagerState.currentPage,
            ),
        )
    }

    // Sends the hide event when the composable leaves composition or screen changes. The bundle
    // uses the model id captured when the effect was set up, because only screen is a key.
    DisposableEffect(key1 = screen) {
        onDispose {
            advertisingBottomSheetViewModel?.trackEvent(
                event = getBaseAdvertisingEvent(
                    screen = screen,
                    event = "STORIES_ONBOARDING_HIDE",
                ),
                bundle = bundleOf(Param.PARAM_ID_ONBOARDING.value to onBoardingStoryModel.id),
            )
        }
    }

    // Box stacks its children in order: background image, then content column, then the close
    // button on top.
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // FillBounds stretches the background to the box on both axes, ignoring its aspect ratio.
        AsyncImage(
            model = background,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The pager takes all column height left after the indicator and button, through its
            // weight inside SlidesPager.
            SlidesPager(slides = slides, pagerState = pagerState)

            // The indicator is hidden for a single slide, where there is nowhere to move.
            if (slides.size > 1) {
                // A dot tap logs with the currently shown slide, then scrolls to the tapped index.
                PagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    onClick = {
                        changePage(
                            pagerState = pagerState,
                            advertisingBottomSheetViewModel = advertisingBottomSheetViewModel,
                            screen = screen,
                            onBoardingStoryModel = onBoardingStoryModel,
                            slide = slide,
                            coroutineScope = coroutineScope,
                            newPage = it,
                        )
                    },
                )
            }
            PrimaryButton(
                text = slide.button.text,
                modifier = Modifier
                    .padding(all = Dimensions.spacing_l)
                    .fillMaxWidth(),
                onClick = {
                    when {
                        // Branch order matters: a button with navigation always navigates, even
                        // mid-story; otherwise the button pages forward, and only on the last
                        // slide does it close. Example with 3 slides and no navigation: page 1
                        // moves to 2, page 2 calls onClickClose.
                        slide.button.hasNavigation() -> {
                            onNavigate(
                                advertisingBottomSheetViewModel = advertisingBottomSheetViewModel,
                                screen = screen,
                                onBoardingStoryModel = onBoardingStoryModel,
                                slide = slide,
                                pagerState = pagerState,
                                onClickButton = onClickButton,
                                advertisingButton = slide.button,
                            )
                        }

                        pagerState.currentPage != slides.lastIndex -> {
                            changePage(
                                pagerState = pagerState,
                                advertisingBottomSheetViewModel = advertisingBottomSheetViewModel,
                                screen = screen,
                                onBoardingStoryModel = onBoardingStoryModel,
                                slide = slide,
                                coroutineScope = coroutineScope,
                                newPage = pagerState.currentPage + 1,
                            )
                        }

                        else -> {
                            onClickClose()
                        }
                    }
                },
            )
        }

        // Placed last so it draws above the pager and stays tappable in the top-end corner.
        CloseButton(
            onClick = onClickClose,
            modifier = Modifier.align(alignment = Alignment.TopEnd),
        )
    }
}

/**
 * Logs a slide action for the page being left, then starts the animated scroll. The event is sent
 * synchronously before the launch, so currentPage in the bundle is still the old page.
 */
private fun changePage(
    pagerState: PagerState,
    advertisingBottomSheetViewModel: AdvertisingBottomSheetViewModel?,
    screen: AdvertisingScreen,
    onBoardingStoryModel: OnBoardingStoryModel,
    slide: OnBoardingStoryModel.Slide,
    coroutineScope: CoroutineScope,
    newPage: Int,
) {
    // Direction comes from comparing the target with the current page. A tap on the dot already
    // selected gives equal values and is logged as previous_click.
    val action =
        if (newPage > pagerState.currentPage) ACTION_NEXT_CLICK else ACTION_PREVIOUS_CLICK
    advertisingBottomSheetViewModel?.trackEvent(
        event = getBaseAdvertisingEvent(
            screen = screen,
            event = "STORIES_ONBOARDING_SLIDE_ACTION",
        ),
        bundle = bundleOf(
            Param.PARAM_ID_ONBOARDING.value to onBoardingStoryModel.id,
            Param.PARAM_TITLE_SLIDE.value to slide.title,
            Param.PARAM_NUM_SLIDE.value to pagerState.currentPage,
            Param.PARAM_ACTION.value to action,
        ),
    )
    // The scroll runs in the composition's scope, so it is cancelled if the screen leaves
    // composition mid-animation.
    coroutineScope.launch {
        pagerState.animateScrollToPage(newPage)
    }
}

/**
 * Logs the button click with slide and link details, then hands the button to the caller. The
 * tracking always comes first, so the event is sent even if the callback leaves the screen.
 */
private fun onNavigate(
    advertisingBottomSheetViewModel: AdvertisingBottomSheetViewModel?,
    screen: AdvertisingScreen,
    onBoardingStoryModel: OnBoardingStoryModel,
    slide: OnBoardingStoryModel.Slide,
    pagerState: PagerState,
    onClickButton: (AdvertisingButton) -> Unit,
    advertisingButton: AdvertisingButton,
) {
    advertisingBottomSheetViewModel?.trackEvent(
        event = getBaseAdvertisingEvent(
            screen = screen,
            event = "STORIES_ONBOARDING_SLIDE_CLICK",
        ),
        bundle = bundleOf(
            Param.PARAM_ID_ONBOARDING.value to onBoardingStoryModel.id,
            Param.PARAM_TITLE_SLIDE.value to slide.title,
            Param.PARAM_NUM_SLIDE.value to pagerState.currentPage,
            Param.PARAM_BUTTON_NAME.value to advertisingButton.text,
            Param.PARAM_TYPE_LINK.value to advertisingButton.getIsTypeLink(),
        ),
    )
    onClickButton(slide.button)
}

/**
 * ColumnScope receiver is needed for weight, which lets the pager fill the space between the top
 * and the indicator and button below it.
 */
@Composable
private fun ColumnScope.SlidesPager(
    slides: List<OnBoardingStoryModel.Slide>,
    pagerState: PagerState,
) {
    val context = LocalContext.current
    HorizontalPager(
        modifier = Modifier
            .fillMaxWidth()
            .weight(weight = 1F)
            .wrapContentHeight(),
        state = pagerState,
    ) { page ->
        val slide = slides[page]
        // Each page builds its own request from its slide, unlike the background, which follows
        // only the current page.
        val image = rememberImageRequest(slide.image, context)
        // The hex string is parsed once per distinct colour value instead of on every
        // recomposition.
        val textColor = remember(key1 = slide.textColor) {
            hexToJetpackColor(slide.textColor)
        }
        // wrapContentHeight with Bottom alignment pushes the image and texts toward the bottom of
        // the page.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = Dimensions.spacing_x)
                .wrapContentHeight(align = Alignment.Bottom),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Weight 1 gives the image whatever height the title and text leave, and FillWidth
            // scales it to the available width. The GIF-capable loader lets animated images play.
            AsyncImage(
                model = image,
                contentDescription = null,
                imageLoader = rememberImageLoaderWithGif(),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(
                        horizontal = Dimensions.spacing_l,
                        vertical = Dimensions.spacing_xl,
                    )
                    .weight(weight = 1f)
                    .wrapContentSize(align = Alignment.Center),
                contentScale = ContentScale.FillWidth,
            )
            Text(
                text = slide.title,
                modifier = Modifier.padding(horizontal = Dimensions.spacing_x),
                style = TextStyles.titleH1.copy(color = textColor),
            )
            Text(
                text = slide.text,
                modifier = Modifier
                    .padding(horizontal = Dimensions.spacing_x)
                    .padding(top = Dimensions.spacing_l, bottom = Dimensions.spacing_m),
                style = TextStyles.paragraphSmallMedium.copy(
                    color = textColor,
                    fontSize = Dimensions.font_size_mt,
                ),
            )
        }
    }
}

/**
 * Draws one dot per pager page in a fixed-width LazyRow that scrolls to keep the selected dot
 * centred when there are more pages than indicatorCount.
 */
@Composable
private fun PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    indicatorCount: Int = 4,
    indicatorShape: Shape = CircleShape,
    space: Dp = Dimensions.spacing_s,
    activeColor: Color = Colors.colorBrandBlue,
    inActiveColor: Color = Colors.colorGrayBasic,
    onClick: ((Int) -> Unit)? = null,
) {
    val lazyListState = rememberLazyListState()
    val indicatorWidth = Dimensions.spacing_m
    val gap = space

    // Width fits indicatorCount dots plus the same number of gaps. spacedBy puts only count minus
    // one gaps between them, so one gap of slack remains. With 4 dots, the row holds four dots and
    // three spacings.
    val componentWidth: Dp = (indicatorWidth * indicatorCount) +
        (indicatorCount * gap)

    // Converts the dot width from dp to pixels with the system display density. Example: density
    // 2.0 and a width value of 8 give 16 px.
    val offset: Int = (Resources.getSystem().displayMetrics.density * indicatorWidth.value).toInt()

    // derivedStateOf makes readers recompose only when the page index itself changes, not on every
    // scroll frame of the pager.
    val currentItem: Int by remember {
        derivedStateOf { pagerState.currentPage }
    }
    val pageCount = pagerState.pageCount

    // Scrolls the row so that the current indicator stays in view
    LaunchedEffect(key1 = currentItem) {
        val width = lazyListState.layoutInfo.viewportSize.width
        // A negative offset places the item's start half a viewport minus half a dot from the
        // left, centring it. Example: a 100 px viewport and 16 px dot give -42, so the dot spans
        // 42 to 58. Near either end, the list cannot scroll that far and the dot stays off centre.
        lazyListState.animateScrollToItem(
            index = currentItem,
            scrollOffset = (offset / 2 - width / 2),
        )
    }

    LazyRow(
        modifier = modifier
            .width(width = componentWidth),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = space),
        horizontalArrangement = Arrangement.spacedBy(space = gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Count comes from pagerState.pageCount, not indicatorCount, so every slide gets a dot.
        items(pageCount) { index ->
            val isSelected = index == currentItem
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // Scaling in graphicsLayer shrinks unselected dots to 75% visually without
                        // changing their layout size, so spacing stays uniform.
                        val scale = if (isSelected) 1f else 0.75f
                        scaleX = scale
                        scaleY = scale
                    }
                    .clip(shape = indicatorShape)
                    .size(size = indicatorWidth)
                    .background(
                        color = if (isSelected) activeColor else inActiveColor,
                        shape = indicatorShape,
                    )
                    .then(
                        if (onClick != null) Modifier.clickable { onClick(index) } else Modifier,
                    ),
            )
        }
    }
}

@PreviewScreen
@Composable
private fun OnBoardingComposablePreview() {
    // Wrapped in the app theme so colours and text styles resolve. Inspection mode is on in
    // previews, so no view model is created and nothing is tracked.
    App {
        OnBoardingComposable(
            screen = AdvertisingScreen.START_SCREEN,
            onBoardingStoryModel = OnBoardingStoryModel(
                id = 7,
                slides = listOf(
                    OnBoardingStoryModel.Slide(
                        title = "Пакуем чемоданы!",
                        text = "TikTok еще снимает, а мы уже привезли горячие билеты в самые популярные направления. Успей заскочить - возьми скидку 10% на билеты",
                        textColor = "#3B3B3B",
                        button = AdvertisingButton("Выбираю направление", null, null, null, null),
                        image = "https://images.unsplash.com/photo-1603073942293-6cd1ddecbe90?q=80&w=2970&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
                        backgroundImage = "https://images.unsplash.com/photo-1603073942293-6cd1ddecbe90?q=80&w=2970&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
                    ),
                    OnBoardingStoryModel.Slide(
                        title = "Чья мечта?",
                        text = "Карта мечт — твой личный навигатор сам составит маршрут: перелёты, аэроэкспрессы до аэропорта, отели, экскурсии и ещё много всего.",
                        textColor = "#3B3B3B",
                        button = AdvertisingButton("Исследовать Карту", null, null, null, null),
                        image = "https://images.unsplash.com/photo-1603073942293-6cd1ddecbe90?q=80&w=2970&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
                        backgroundImage = "https://images.unsplash.com/photo-1603073942293-6cd1ddecbe90?q=80&w=2970&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
                    ),
                ),
            ),
            onClickClose = {},
            onClickButton = {},
            modifier = Modifier,
        )
    }
}
