package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike SnapshotLive, both URLs are declared non-null, under the keys HD and LOSSY.
 */
data class SnapshotModel(
    /**
     * string url
     *
     * Высокий поток
     */
    @SerializedName("HD")
    val hd: String,

    /**
     * string url
     *
     * Низкий поток
     */
    @SerializedName("LOSSY")
    val lossy: String
) : Serializable
