/*
 * Holds one banner's content and display settings as an immutable value, with structural equality
 * and copy.
 */
package net.calmelor.component.banner_impl.domain.models

import net.calmelor.library.ui_kit.components.banner.data.IconStyle

/**
 * Apart from iconStyleName and canClose, every property is nullable; the last eight have defaults,
 * so callers must pass only the first five.
 */
data class BannerInfoModel(
    val bannerId: Int?,
    val iconStyleName: IconStyle,
    val title: String?,
    val message: String?,
    val deeplink: String?,
    val backgroundColor: String? = null,
    val actionText: String? = null,
    val typeBanner: String? = null,
    val backgroundImage: String? = null,
    val buttonColor: String? = null,
    val canClose: Boolean = true,
    val endPromotionAt: Long? = null,
    val displayTime: Int? = null,
)
