/*
 * Gson-mapped WebRTC endpoint sets: the LIVE entry is required, and WITHOUT_STREAMS may be null.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WebRtc(
    /**
     * object
     */
    @SerializedName("LIVE")
    val live: WebRtcLive,


    /**
     * object или null
     */
    @SerializedName("WITHOUT_STREAMS")
    val withoutStreams: WebRtcLive?
) : Serializable
