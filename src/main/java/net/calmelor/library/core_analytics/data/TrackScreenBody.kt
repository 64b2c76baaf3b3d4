/*
 * Request body for the track call. SerializedName fixes the snake_case keys that Gson writes.
 */
package net.calmelor.library.core_analytics.data

import com.google.gson.annotations.SerializedName

data class TrackScreenBody(
    @SerializedName("event_name")
    val event: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("model_name")
    val modelName: String,
    @SerializedName("data")
    val json: String,
)
