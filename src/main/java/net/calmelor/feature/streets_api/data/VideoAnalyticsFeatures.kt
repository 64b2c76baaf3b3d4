/*
 * Gson-mapped, Serializable flag for video annotation support; null when the JSON omits it.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoAnalyticsFeatures(
    /**
     * bool
     *
     * Поддержка аннотации видео
     */
    @SerializedName("annotation")
    val annotation: Boolean?
) : Serializable
