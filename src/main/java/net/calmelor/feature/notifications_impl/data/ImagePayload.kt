/*
 * Gson model for an image link and an optional position string.
 */
package net.calmelor.feature.notifications_impl.data

import com.google.gson.annotations.SerializedName

data class ImagePayload(

    @SerializedName("image")
    val imageUrl: String,

    @SerializedName("position")
    val position: String?
)
