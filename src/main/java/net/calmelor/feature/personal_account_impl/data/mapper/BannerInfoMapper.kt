/*
 * Reduces a banner response to the model for its first banner entry, or to null when the list is
 * missing or empty. HTML tags are stripped from the title and message, and the icon style name is
 * resolved to an IconStyle value.
 */
package net.calmelor.feature.personal_account_impl.data.mapper

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.personal_account_impl.data.responses.BannerResponse
import net.calmelor.feature.personal_account_impl.domain.models.BannerInfoModel
import net.calmelor.library.core_common.extensions.deleteHtmlTags
import net.calmelor.library.ui_kit.components.banner.data.IconStyle

/**
 * Маппер информации об акции
 */
class BannerInfoMapper @Inject constructor() :
    Mapper<BannerResponse, BannerInfoModel?> {

    /**
     * Only the first entry is used and any further entries are ignored. A missing icon style name
     * gives NO_ICON.
     */
    override fun map(data: BannerResponse) = data.bannerInfo
        ?.takeIf { it.isNotEmpty() }
        ?.let { info ->
            info.first().let { bannerInfo ->
                BannerInfoModel(
                    iconStyleName = bannerInfo.iconStyleName
                        ?.let { it.getIconStyle() }
                        ?: IconStyle.NO_ICON,
                    title = bannerInfo.title.deleteHtmlTags(),
                    message = bannerInfo.message.deleteHtmlTags(),
                    deeplink = bannerInfo.deeplink,
                    backgroundColor = bannerInfo.backgroundColor,
                    actionText = bannerInfo.actionText,
                    typeBanner = bannerInfo.typeBanner,
                    backgroundImage = bannerInfo.backgroundImage,
                    buttonColor = bannerInfo.buttonColor
                )
            }
        }

    /**
     * The name must match an enum constant exactly, case included. An unknown name such as
     * "Warning" falls back to EXCLAMATION_CARROT rather than NO_ICON.
     */
    private fun String.getIconStyle(): IconStyle {
        return IconStyle.entries.firstOrNull { iconStyle -> iconStyle.name == this } ?: IconStyle.EXCLAMATION_CARROT
    }
}
