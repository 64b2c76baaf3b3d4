/*
 * Converts the advertising service response into the domain AdvertisingModel. Banner entries go
 * through the injected BannerInfoMapper, and the other sections go through private toModel
 * overloads picked by argument type. A section that is null in the response stays null in the
 * model. Nested buttons and slides are converted by the same overloads.
 */
package net.calmelor.component.advertising_impl.data.mapper

import javax.inject.Inject

import net.calmelor.component.advertising_impl.data.api.dto.AdvertisingButtonDto
import net.calmelor.component.advertising_impl.data.api.dto.AdvertisingDto
import net.calmelor.component.advertising_impl.data.api.dto.BottomSheetDto
import net.calmelor.component.advertising_impl.data.api.dto.OnBoardingStoryDto
import net.calmelor.component.advertising_impl.data.api.dto.RunningLineDto
import net.calmelor.component.advertising_impl.domain.model.AdvertisingButton
import net.calmelor.component.advertising_impl.domain.model.AdvertisingModel
import net.calmelor.component.advertising_impl.domain.model.BottomSheetModel
import net.calmelor.component.advertising_impl.domain.model.OnBoardingStoryModel
import net.calmelor.component.advertising_impl.domain.model.RunningLineModel
import net.calmelor.component.banner_impl.data.mappers.BannerInfoMapper
import net.calmelor.component.banner_impl.data.response.BannerInfoResponse
import net.calmelor.component.banner_impl.domain.models.BannerInfoModel

/**
 * Маппер Ответов.
 *
 * @see AdvertisingDto - ответ сервиса.
 * @see BannerInfoResponse - информации о баннере из сервиса.
 *
 * @see AdvertisingModel - доменная модель рекламы.
 * @see BannerInfoModel - доменная модель информации о баннере.
 */
class AdvertisingMapper @Inject constructor(
    private val bannerInfoMapper: BannerInfoMapper,
) {

    /**
     * mapNotNull drops any banner that bannerInfoMapper maps to null, so three banners with one
     * unmappable become a list of two, while a null bannerList stays null.
     */
    fun map(data: AdvertisingDto): AdvertisingModel {
        return AdvertisingModel(
            banner = data.bannerList?.mapNotNull(bannerInfoMapper::map),
            runningLine = data.runningLine?.run { toModel(this) },
            onBoardingStory = data.onboardingStory?.run { toModel(this) },
            bottomSheet = data.bottomSheet?.run { toModel(this) } ?: null
        )
    }

    /**
     * The bottom sheet's button is optional and stays null when the response has none.
     */
    private fun toModel(bottomSheet: BottomSheetDto) = BottomSheetModel(
        id = bottomSheet.id,
        title = bottomSheet.title,
        descriptions = bottomSheet.descriptions,
        image = bottomSheet.image,
        button = bottomSheet.button?.run { toModel(this) } ?: null
    )

    /**
     * Unlike the bottom sheet, the running line's button is converted unconditionally.
     */
    private fun toModel(runningLine: RunningLineDto) = RunningLineModel(
        id = runningLine.id,
        text = runningLine.text,
        button = toModel(runningLine.button),
    )

    /**
     * All link fields are copied as they are, with no check of which one is filled.
     */
    private fun toModel(button: AdvertisingButtonDto) = AdvertisingButton(
        text = button.text,
        action = button.action,
        webUrl = button.webUrl,
        url = button.url,
        deepLink = button.deepLink,
    )

    /**
     * Slides are converted one to one and keep their order, so an empty list gives an empty list.
     */
    private fun toModel(onBoardingStory: OnBoardingStoryDto) = OnBoardingStoryModel(
        id = onBoardingStory.id,
        slides = onBoardingStory.slides.map(::toModel)
    )

    /**
     * A blank image value such as " " becomes null, so callers see a missing image rather than an
     * empty string.
     */
    private fun toModel(slides: OnBoardingStoryDto.SlidesDto) = OnBoardingStoryModel.Slide(
        title = slides.title,
        text = slides.text,
        backgroundImage = slides.backgroundImage?.takeIf { it.isNotBlank() },
        image = slides.image?.takeIf { it.isNotBlank() },
        button = toModel(button = slides.button),
        textColor = slides.textColor,
    )
}
