/*
 * Provides a concrete data-class implementation of the Banner contract in which only title and
 * iconStyle must be passed, and every other property has a default.
 */
package net.calmelor.feature.yard_impl.presentation.banner

import net.calmelor.library.core_common_ui.banner.callback.BannerButtonClickCallback
import net.calmelor.library.core_common_ui.banner.callback.BannerIconCallback
import net.calmelor.library.ui_kit.components.banner.data.Banner
import net.calmelor.library.ui_kit.components.banner.data.IconStyle

/**
 * Default for both colorStart and colorEnd, so a banner that overrides neither gets the same value
 * at both ends.
 */
private const val GREEN_BACKGROUND_COLOR = "#2936B88C"

/**
 * Data-class equality covers every property, callbacks included, so banners holding different
 * callback instances are unequal unless those callbacks' own equals says otherwise.
 */
data class BannerImpl(
    override val colorStart: String = GREEN_BACKGROUND_COLOR,
    override val colorEnd: String = GREEN_BACKGROUND_COLOR,
    override val title: String,
    override val description: String = "",
    override val image: String? = null,
    override val tariffId: String? = null,
    override val bannerButtonClickCallback: BannerButtonClickCallback? = null,
    override val bannerIconCallback: BannerIconCallback? = null,
    override val buttonText: String? = null,
    override val iconStyle: IconStyle?,
    override val backgroundImageUrl: String? = null,
    override val textColors: String? = null
) : Banner
