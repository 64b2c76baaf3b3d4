package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both URLs are nullable, so a missing MAIN or LOSSY key parses to null.
 */
data class SnapshotLive(
    /**
     * string url
     *
     * Основной поток
     */
    @SerializedName("MAIN")
    val main: String?,

    /**
     * string url
     *
     * Низкий поток
     */
    @SerializedName("LOSSY")
    val lossy: String?
) : Serializable
