/*
 * Serializable Gson model holding a single nullable string from LIVE.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Mse(
    @SerializedName("LIVE") val live: String?
): Serializable
