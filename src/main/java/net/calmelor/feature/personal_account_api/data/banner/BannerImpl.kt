/*
 * Holds the data for one ui_kit Banner as a data class: gradient start and end colors, title,
 * description, optional image and tariff id, button text, icon style, background image, text
 * colors, and callbacks for button and icon clicks.
 */
package net.calmelor.feature.personal_account_api.data.banner

import net.calmelor.library.core_common_ui.banner.callback.BannerButtonClickCallback
import net.calmelor.library.core_common_ui.banner.callback.BannerIconCallback
import net.calmelor.library.ui_kit.components.banner.data.Banner
import net.calmelor.library.ui_kit.components.banner.data.IconStyle

/**
 * Only title and description are non-null. colorStart, colorEnd, buttonText and iconStyle have no
 * default, so every caller must pass them, even as null.
 */
internal data class BannerImpl(
    override val colorStart: String?,
    override val colorEnd: String?,
    override val title: String,
    override val description: String,
    override val image: String?  = null,
    override val tariffId: String? = null,
    override val bannerButtonClickCallback: BannerButtonClickCallback? = null,
    override val bannerIconCallback: BannerIconCallback? = null,
    override val buttonText: String?,
    override val iconStyle: IconStyle?,
    override val backgroundImageUrl: String? = null,
    override val textColors: String? = null
): Banner
