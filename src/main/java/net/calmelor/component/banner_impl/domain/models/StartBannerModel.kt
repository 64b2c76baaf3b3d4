/*
 * Holds one start banner's type, image, link, order index and optional button info as an immutable
 * value.
 */
package net.calmelor.component.banner_impl.domain.models

import net.calmelor.library.core_common.buttons.ButtonInfoModel

data class StartBannerModel(
    val typeId: String,
    val image: String?,
    val link: String,
    val orderId: Int,
    val button: ButtonInfoModel?
)
