/*
 * Holds a selling banner that Gson parses from camelCase keys, and turns it into a UiSellingBanner
 * tagged with a type.
 */
package net.calmelor.feature.yard_data_api.api.model.banner

import com.google.gson.annotations.SerializedName

data class SellingBanner(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("subTitle")
    val subtitle: String,
    @SerializedName("title")
    val title: String
) {
    companion object {

        /**
         * Copies imageUrl, subtitle and title unchanged; the type must come from the caller
         * because the JSON carries none.
         */
        fun SellingBanner.toUiSellingBanner(type: SellingBannerType): UiSellingBanner {
            return UiSellingBanner(type, imageUrl, subtitle, title)
        }
    }
}
