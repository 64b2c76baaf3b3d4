/*
 * Pairs an integer push event type with a boolean status.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

import com.google.gson.annotations.SerializedName

/**
 * SerializedName lets Gson read the event_type key into eventType.
 */
data class HomeCameraPushStatus(
    @SerializedName("event_type")
    val eventType: Int,
    @SerializedName("status")
    val status: Boolean,
)
