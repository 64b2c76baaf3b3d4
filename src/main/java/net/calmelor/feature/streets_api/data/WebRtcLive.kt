/*
 * Holds the WebRTC stream URLs keyed MAIN and SUB; either is null when the JSON omits it.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WebRtcLive(
    /**
     * Высокий поток
     */
    @SerializedName("MAIN")
    val main: String?,

    /**
     * Низкий поток
     */
    @SerializedName("SUB")
    val sub: String?
) : Serializable
