/*
 * Gson model of one banner entry: text, optional icon style, colours, background image and an
 * action link.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

/**
 * deeplink is filled from either the deepLink or the url key, image_url fills backgroundImage and
 * color fills buttonColor, so these property names differ from their JSON keys.
 */
data class BannerInfoResponse(
    @SerializedName("iconStyleName")
    val iconStyleName: String? = null,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName(
        value = "deepLink",
        alternate = ["url"]
    )
    val deeplink: String?,
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("actionText")
    val actionText: String?,
    @SerializedName("type_banner")
    val typeBanner: String?,
    @SerializedName("image_url")
    val backgroundImage: String?,
    @SerializedName("color")
    val buttonColor: String?
)
