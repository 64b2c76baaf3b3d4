/*
 * Holds one banner as Gson parses it from JSON, with each Kotlin property bound to the JSON key
 * named in its SerializedName annotation.
 */
package net.calmelor.component.banner_impl.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and the deep link is read from either the deepLink or the url key;
 * only bannerId, deeplink and backgroundImage have no default value.
 */
data class BannerInfoResponse(
    @SerializedName("id")
    val bannerId: Int?,
    @SerializedName("iconStyleName")
    val iconStyleName: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName(
        value = "deepLink",
        alternate = ["url"],
    )
    val deeplink: String?,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("actionText")
    val actionText: String? = null,
    @SerializedName("type_banner")
    val typeBanner: String? = null,
    @SerializedName("image_url")
    val backgroundImage: String?,
    @SerializedName("color")
    val buttonColor: String? = null,
    @SerializedName("can_close")
    val canClose: Int? = null,
    @SerializedName("end_promotion_at")
    val endPromotionAt: Long? = null,
    @SerializedName("display")
    val displayTime: Int? = null
)
