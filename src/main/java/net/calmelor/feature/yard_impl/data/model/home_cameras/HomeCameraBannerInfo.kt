/*
 * Describes one banner as Gson reads it from JSON: title, message, background color, an optional
 * deep link, action text and component name, and an icon style given by name.
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

import com.google.gson.annotations.SerializedName
import net.calmelor.library.ui_kit.components.banner.data.IconStyle

data class HomeCameraBannerInfo(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("deepLink") val deeplink: String?,
    @SerializedName("actionText") val actionText: String?,
    @SerializedName("iconStyleName") val iconStyleName: String?,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("component_name") val componentName: String?,
) {

    /**
     * Compares iconStyleName exactly, case-sensitive, with IconStyle constant names; null or no
     * match returns EXCLAMATION_CARROT.
     */
    fun getIconStyle(): IconStyle =
        IconStyle.entries.firstOrNull { it.name == iconStyleName } ?: IconStyle.EXCLAMATION_CARROT
}
