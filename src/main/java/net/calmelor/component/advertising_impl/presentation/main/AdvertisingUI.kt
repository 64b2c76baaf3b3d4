/*
 * Holds a screen's advertising state, with one optional field for each block kind.
 */
package net.calmelor.component.advertising_impl.presentation.main

import net.calmelor.component.advertising_impl.domain.model.BottomSheetModel
import net.calmelor.component.advertising_impl.domain.model.OnBoardingStoryModel
import net.calmelor.component.advertising_impl.domain.model.RunningLineModel
import net.calmelor.component.banner_impl.domain.models.BannerInfoModel
import net.calmelor.library.core_common.models.UIState

/**
 * banner defaults to Loading rather than null, so a default instance still produces a banner block
 * if that block is enabled.
 */
public data class AdvertisingUI(
    val banner: UIState<List<BannerInfoModel>>? = UIState.Loading,
    val runningLine: RunningLineModel? = null,
    val onBoardingStory: OnBoardingStoryModel? = null,
    val bottomSheet: BottomSheetModel? = null,
)
