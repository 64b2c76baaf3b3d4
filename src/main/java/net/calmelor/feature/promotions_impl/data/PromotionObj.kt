/*
 * Wraps a promotions response: the banner list plus a connection status string.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class PromotionObj(
    @SerializedName("data") val banners: List<PromoBanner>,
    @SerializedName("connectionPosibility") val connectionStatus: String
) {
    /**
     * Values that connectionStatus is compared against.
     */
    companion object {
        const val CONNECTION_AVAILABLE = "1"
        const val CONNECTION_UNAVAILABLE = "0"
        const val EMPTY_ADDRESS = "-1"
    }
}
