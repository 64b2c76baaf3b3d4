/*
 * Describes the start banner's button as text, link and button type, each declared as a
 * non-nullable string.
 */
package net.calmelor.component.banner_impl.data.response

import com.google.gson.annotations.SerializedName

data class StartBannerCloseButton(
    @SerializedName("text")
    val text: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("typeButton")
    val typeButton: String
)
