/*
 * Holds one link, which Gson reads from the JSON key cloud-ws.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

import com.google.gson.annotations.SerializedName

data class HomeCameraWebSocket(
    @SerializedName("cloud-ws")
    val link: String,
)
