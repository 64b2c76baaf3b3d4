/*
 * Maps the domain advertising model to its UI state.
 */
@file:JvmName("AdvertisingUIKt")

package net.calmelor.component.advertising_impl.presentation.main

import net.calmelor.component.advertising_impl.domain.model.AdvertisingModel
import net.calmelor.library.core_common.models.UIState

public fun AdvertisingModel.mapToUI(): AdvertisingUI = AdvertisingUI(
    banner = if (banner.isNullOrEmpty()) {
        UIState.Failure()
    } else {
        UIState.Success(banner)
    },
    runningLine = runningLine,
    onBoardingStory = onBoardingStory,
    bottomSheet = bottomSheet,
)
