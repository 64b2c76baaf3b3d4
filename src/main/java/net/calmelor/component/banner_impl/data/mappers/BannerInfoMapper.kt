/*
 * Converts a nullable banner response into a nullable domain model and fills in defaults: an
 * unknown icon name falls back to one icon style, a missing close flag allows closing, and a
 * missing display time becomes ten.
 */
package net.calmelor.component.banner_impl.data.mappers

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.component.banner_impl.data.response.BannerInfoResponse
import net.calmelor.component.banner_impl.domain.models.BannerInfoModel
import net.calmelor.library.ui_kit.components.banner.data.IconStyle

/**
 * Only this server value disables closing; for example, 0 gives canClose false, while 2 gives
 * true.
 */
private const val NOT_CAN_CLOSE = 0

class BannerInfoMapper @Inject constructor() : Mapper<BannerInfoResponse?, BannerInfoModel?> {

    override fun map(data: BannerInfoResponse?): BannerInfoModel? {
        // A null response maps to null rather than to a model.
        return data?.let {
            BannerInfoModel(
                bannerId = it.bannerId,
                iconStyleName = it.iconStyleName?.let { getIconStyle(it) } ?: IconStyle.NO_ICON,
                title = it.title,
                message = it.message.orEmpty(),
                deeplink = it.deeplink,
                backgroundColor = it.backgroundColor,
                actionText = it.actionText,
                typeBanner = it.typeBanner,
                backgroundImage = it.backgroundImage,
                buttonColor = it.buttonColor,
                canClose = it.canClose?.let { canClose -> canClose != NOT_CAN_CLOSE } ?: true,
                endPromotionAt = it.endPromotionAt,
                displayTime = it.displayTime ?: DEFAULT_DISPLAY_TIME
            )
        }
    }

    /**
     * Compares against the exact enum name, case included. For example, "no_icon" matches nothing
     * and yields EXCLAMATION_CARROT, while a null name is handled earlier and yields NO_ICON.
     */
    private fun getIconStyle(iconStyleName: String): IconStyle =
        IconStyle.entries.firstOrNull { it.name == iconStyleName } ?: IconStyle.EXCLAMATION_CARROT

    companion object {
        private const val DEFAULT_DISPLAY_TIME = 10
    }

}
