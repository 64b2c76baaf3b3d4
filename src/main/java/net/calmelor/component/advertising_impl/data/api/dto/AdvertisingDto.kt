/*
 * Groups one advertising response into four nullable slots (a banner list, a running line, an
 * onboarding story and a bottom sheet), each filled from its JSON key and null when that key is
 * missing.
 */
package net.calmelor.component.advertising_impl.data.api.dto

import com.google.gson.annotations.SerializedName
import net.calmelor.component.banner_impl.data.response.BannerInfoResponse

data class AdvertisingDto(
    @SerializedName("banner")
    val bannerList: List<BannerInfoResponse>? = null,
    @SerializedName("running_line")
    val runningLine: RunningLineDto? = null,
    @SerializedName("onboarding_story")
    val onboardingStory: OnBoardingStoryDto? = null,
    @SerializedName("bottom_sheet")
    val bottomSheet: BottomSheetDto? = null
) {

}
