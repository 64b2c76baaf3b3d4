/*
 * Serializable Gson model wrapping a required RtspLive object under LIVE.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Rtsp(
    @SerializedName("LIVE") val live: RtspLive
):  Serializable
