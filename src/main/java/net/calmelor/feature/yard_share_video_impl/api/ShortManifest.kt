/*
 * Gson model of the short-manifest reply. Every field is nullable, and the JSON key "expired" maps
 * to expiredDate.
 */
package net.calmelor.feature.yard_share_video_impl.api

import com.google.gson.annotations.SerializedName

data class ShortManifest(
    @SerializedName("url")
    val url: String?,

    @SerializedName("fullURL")
    val fullURL: String?,

    @SerializedName("expired")
    val expiredDate: String?,
)
