package net.calmelor.component.advertising_impl.presentation.on_boarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import net.calmelor.component.advertising_impl.domain.model.AdvertisingButton
import net.calmelor.component.advertising_impl.presentation.main.onBoardingStoryModelMock
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

// Preview content: start screen with mock story and no-op callbacks
internal val onBoardingPreviewContent: @Composable () -> Unit = {
	OnBoardingComposable(
		AdvertisingScreen.START_SCREEN,
		onBoardingStoryModelMock,
		remember {
			{}
		},
		remember {
			{ _: AdvertisingButton -> }
		}
	)
}
