package net.calmelor.library.ui_kit.components.banner.data

import net.calmelor.library.core_common_ui.banner.callback.BannerButtonClickCallback
import net.calmelor.library.core_common_ui.banner.callback.BannerIconCallback

/**
 * The nullable fields let a banner omit its images, button, icon, colors or tariff.
 */
interface Banner {
    val image: String?
    val backgroundImageUrl: String?
    val description: String
    val title: String
    val buttonText: String?
    val bannerButtonClickCallback: BannerButtonClickCallback?
    val iconStyle: IconStyle?
    val bannerIconCallback: BannerIconCallback?
    val colorStart: String?
    val colorEnd: String?
    val textColors: String?
    val tariffId: String?
}
