/*
 * Turns a screen's advertising state into an ordered list of display blocks for Compose.
 * rememberAdvertisingContent gets the advertising component and a view model scoped to the screen,
 * starts the fetch and collects its state. Each new state value goes through
 * buildAdvertisingContent, which keeps only the blocks that the view model's checkEnabledBlockRC
 * accepts. In inspection mode none of this runs and the state stays null.
 */
package net.calmelor.component.advertising_impl.presentation.main

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sebaslogen.resaca.viewModelScoped
import net.calmelor.component.advertising_impl.di.component.AdvertisingComponentProvider
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.block.AdvertisingBottomSheetBlock
import net.calmelor.component.advertising_impl.presentation.on_boarding.block.OnBoardingStoryBlock
import net.calmelor.component.advertising_impl.presentation.running_line.block.RunningLineBlock
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

@Composable
public fun rememberAdvertisingContent(
    screen: AdvertisingScreen,
): State<AdvertisingContent?> {
    // Previews get a fixed null state, so no component, view model or fetch is created.
    if (LocalInspectionMode.current) {
        return remember { mutableStateOf<AdvertisingContent?>(null) }
    }
    val context = LocalActivity.current?.application
    // initAndGet runs only when an Activity is available, and its result is discarded; the
    // component is then read through getComponent and remembered for this composition.
    context?.let { AdvertisingComponentProvider.initAndGet(context) }
    val component = remember { AdvertisingComponentProvider.getComponent() }

    // The builder ignores the SavedStateHandle; keying viewModelScoped by screen gives each screen
    // its own view model.
    val viewModel = remember(component) { { _: SavedStateHandle -> component.getAdvertisingViewModel() } }
        .let {
            viewModelScoped<AdvertisingViewModel>(
                key = screen,
                builder = it,
            )
        }
    val advertisingUI = viewModel.advertisingState.collectAsStateWithLifecycle()
    // Keyed on the view model, so the fetch runs once per view model instance rather than on every
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.fetchAdvertising(screen) }

    // Content is rebuilt only when the collected value changes, and a null value gives null
    // content.
    return remember(advertisingUI.value) {
        mutableStateOf(
            advertisingUI.value?.let { uIState ->
                buildAdvertisingContent(
                    screen = screen,
                    advertisingState = uIState,
                    checkEnabledBlockRC = viewModel::checkEnabledBlockRC,
                )
            }
        )
    }
}

/**
 * Blocks are added in a fixed order: running line, onboarding story, banner, then bottom sheet.
 * Each is added only when its model is non-null and checkEnabledBlockRC accepts it. A null
 * advertisingState gives an empty list.
 */
private fun buildAdvertisingContent(
    screen: AdvertisingScreen,
    advertisingState: AdvertisingUI?,
    checkEnabledBlockRC: (AdvertisingBlock) -> Boolean,
): AdvertisingContent = AdvertisingContent(
    buildList {
        advertisingState?.runningLine?.let { runningLineModel ->
            RunningLineBlock(screen, runningLineModel).also { block ->
                if (checkEnabledBlockRC(block)) add(block)
            }
        }
        advertisingState?.onBoardingStory?.let { onBoardingStoryModel ->
            OnBoardingStoryBlock(screen, onBoardingStoryModel).also { block ->
                if (checkEnabledBlockRC(block)) add(block)
            }
        }
        advertisingState?.banner?.let { banner ->
            AdvertisingBannerBlock(screen, banner).also { block ->
                if (checkEnabledBlockRC(block)) add(block)
            }
        }
        advertisingState?.bottomSheet?.let { bottomSheet ->
            AdvertisingBottomSheetBlock(screen, bottomSheet).also { block ->
                if (checkEnabledBlockRC(block)) add(block)
            }
        }
    }
)
