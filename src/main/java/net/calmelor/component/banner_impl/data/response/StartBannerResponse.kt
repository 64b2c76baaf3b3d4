package net.calmelor.component.banner_impl.data.response

import com.google.gson.annotations.SerializedName

/**
 * banner start
 */
data class StartBannerResponse(
    @SerializedName("type_id")
    val typeId: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("orderId")
    val orderId: Int?,
    @SerializedName("button")
    val button: StartBannerCloseButton?
)
