/*
 * Serializable Gson model holding nullable strings from the MAIN and SUB keys.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RtspLive(
@SerializedName("MAIN") val main: String?,
@SerializedName("SUB") val sub: String?
): Serializable
