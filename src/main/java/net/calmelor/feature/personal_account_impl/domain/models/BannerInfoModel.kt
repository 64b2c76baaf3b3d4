/*
 * Describes a banner whose icon style, title and message are required while the rest are optional.
 */
package net.calmelor.feature.personal_account_impl.domain.models

import net.calmelor.library.ui_kit.components.banner.data.IconStyle

data class BannerInfoModel(
    val iconStyleName: IconStyle,
    val title: String,
    val message: String,
    val deeplink: String?,
    val backgroundColor: String?,
    val actionText: String?,
    val typeBanner: String? = null,
    val backgroundImage: String? = null,
    val buttonColor: String? = null,
)
