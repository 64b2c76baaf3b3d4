/*
 * Serializable Gson model holding two nullable strings read from the MAIN and LOW_LATENCY keys.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HLSLive(
    @SerializedName("MAIN") val main: String?,
    @SerializedName("LOW_LATENCY") val lowLatency: String?
): Serializable
