/*
 * Adapts banner data to the UI kit's Banner interface as an internal data class, so it can only be
 * built inside this module but can be handed out wherever a Banner is expected.
 */
package net.calmelor.component.banner_impl.domain.models

import net.calmelor.library.core_common_ui.banner.callback.BannerButtonClickCallback
import net.calmelor.library.core_common_ui.banner.callback.BannerIconCallback
import net.calmelor.library.ui_kit.components.banner.data.Banner
import net.calmelor.library.ui_kit.components.banner.data.IconStyle

/**
 * colorStart, colorEnd, title and iconStyle have no defaults and must be passed explicitly,
 * although each may be null.
 */
internal data class BannerModel(
    override val colorStart: String?,
    override val colorEnd: String?,
    override val title: String?,
    override val description: String? = null,
    override val image: String? = null,
    override val tariffId: String? = null,
    override val bannerButtonClickCallback: BannerButtonClickCallback? = null,
    override val bannerIconCallback: BannerIconCallback? = null,
    override val buttonText: String? = null,
    override val iconStyle: IconStyle?,
    override val backgroundImageUrl: String? = null,
    override val textColors: String? = null
) : Banner
