/*
 * Bundles advertising content (banner list, running line, onboarding story and bottom sheet), and
 * each part may be null on its own.
 */
package net.calmelor.component.advertising_impl.domain.model

import net.calmelor.component.banner_impl.domain.models.BannerInfoModel

data class AdvertisingModel (
    val banner: List<BannerInfoModel>?,
    val runningLine: RunningLineModel?,
    val onBoardingStory: OnBoardingStoryModel?,
    val bottomSheet: BottomSheetModel?,
)
