/*
 * Holds one advertising banner that Gson parses from upper-case keys; image URL and deep link may
 * be null.
 */
package net.calmelor.feature.yard_data_api.api.model.banner

import com.google.gson.annotations.SerializedName

data class AdvertisingBanner(
    @SerializedName("TYPE_ID")
    val typeId: String,
    @SerializedName("TITLE")
    val title: String,
    @SerializedName("SUBTITLE")
    val subtitle: String,
    @SerializedName("IMAGE_URL")
    val imageUrl: String?,
    @SerializedName("DEEP_LINK")
    val deeplink: String?
)
