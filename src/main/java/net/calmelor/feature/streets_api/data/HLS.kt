/*
 * Serializable Gson model pairing a required HLSLive object with an optional archive string.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HLS(
    @SerializedName("LIVE") val live: HLSLive,
    @SerializedName("ARCHIVE") val archive: String?
): Serializable
